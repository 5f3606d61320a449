package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

// The host's side of a run: the device storage, the media store, the launch, time, and what a user sees and taps.
public final class TestHost {
    public static final File STORAGE = new File("/storage/emulated/0");

    private TestHost() {
    }

    // The first volume at /storage/emulated/0, as a device has it, with the given 4 KiB blocks in all and free.
    public static void giveStorage(int blocks, int freeBlocks) {
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        ShadowEnvironment.addExternalDir(STORAGE.getPath());
        ShadowStatFs.registerStats(STORAGE, blocks, freeBlocks, freeBlocks);
    }

    public static void registerMedia() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    // A folder of the storage for this run's files.
    public static File folder() throws IOException {
        return Files.createTempDirectory(STORAGE.toPath(), "files").toFile();
    }

    // A file of the given size in the storage, listed in the media store.
    public static Uri addMedia(String name, int size, String mimeType) throws IOException {
        File file = new File(folder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return MediaStoreProvider.addFile(RuntimeEnvironment.getApplication(), file, mimeType);
    }

    // A sparse file of that size and time (in seconds) in dir, listed in the media store.
    public static Uri addFile(File dir, String name, long size, String mimeType, long modified) throws IOException {
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        file.setLastModified(modified * 1000);
        return MediaStoreProvider.addFile(RuntimeEnvironment.getApplication(), file, mimeType);
    }

    // The app launched with all-files access (the app op the settings screen grants), at the storage details, where
    // the user taps one of the cards.
    public static MainActivity openCard(String card) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity activity = launch();
        MainActivity.router().navigate(R.id.calculateStorageScreen, null);
        idle(100);
        tap(activity, card);
        idle(100);
        idle(100);
        return activity;
    }

    // Starts the app as the launcher does; the clock moves only when idle() moves it.
    public static MainActivity launch() {
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return activity;
    }

    // Also waits (real time, at most 10 s) for the work the app hands to Dispatchers.IO, and runs what it posts back.
    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        for (long end = System.currentTimeMillis() + 10000; ioBusy() && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (!ioBusy()) ShadowLooper.idleMainLooper(0, TimeUnit.MILLISECONDS);
        }
    }

    // The IO tasks queued or running, as the coroutine scheduler's state tells.
    private static boolean ioBusy() {
        String state = ((ExecutorCoroutineDispatcher) Dispatchers.getDefault()).getExecutor().toString();
        int count = state.indexOf("blocking tasks = ") + 17;
        return count >= 17 && !state.startsWith("0,", count);
    }

    // The screen that shows: the newest fragment that is not the navigation host.
    public static Fragment screen(FragmentActivity activity) {
        Fragment screen = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof NavHostFragment)) screen = f;
        }
        return screen;
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    // What the user looks at: a showing dialog, else the activity's window.
    public static View root(FragmentActivity activity) {
        Dialog dialog = dialog();
        return (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    // Taps the visible view with that id name or text (the clickable view around a text), then lets the app run.
    public static void tap(FragmentActivity activity, String target) {
        View root = root(activity);
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null || !view.isShown()) view = findText(root, target);
        if (view == null) throw new AssertionError("Nothing to tap: " + target + " in" + texts(root));
        view.performClick();
        idle(0);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // The visible texts under a view, each after " | ".
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
