// Computes the image grid's selection: (selected images, their total size).
package tasks;

import android.util.Pair;

import app.storage.adapters.ImageAdapter;

import java.util.concurrent.Callable;

public final class BackgroundCallable implements Callable<Pair> {
    private final ImageAdapter adapter;

    public BackgroundCallable(ImageAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    public Pair call() {
        return new Pair(adapter.getSelectedImages(), adapter.getSelectedSize());
    }
}
