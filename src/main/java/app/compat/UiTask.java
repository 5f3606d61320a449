// UI-thread step of the video load (kind 15): shows the empty text when no video was found.
package app.compat;

import android.view.View;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment;

import java.util.List;

public final class UiTask implements Runnable {
    private final Object target;
    private final Object data;

    public UiTask(int kind, Object target, Object data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        ((VideoFragment) target).emptyView.setVisibility(((List) data).isEmpty() ? View.VISIBLE : View.GONE);
    }
}
