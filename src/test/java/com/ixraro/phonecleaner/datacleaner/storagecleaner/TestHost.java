package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

// The host's side of a run: the device storage, the media store, the launch, time, and what a user sees and taps.
public final class TestHost {
    public static final File STORAGE = new File("/storage/emulated/0");
    private static ActivityController<MainActivity> controller;
    // The folders folder() made: deleted with all they hold when the run ends.
    private static final List<File> folders = new ArrayList<>();

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(TestHost::clean));
    }

    private TestHost() {
    }

    // The first volume at /storage/emulated/0, as a device has it, with the given 4 KiB blocks in all and free.
    public static void giveStorage(int blocks, int freeBlocks) {
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        ShadowEnvironment.addExternalDir(STORAGE.getPath());
        ShadowStatFs.registerStats(STORAGE, blocks, freeBlocks, freeBlocks);
    }

    // All-files access (API 30+), as the system settings screen leaves it; allowed unless set.
    public static void allFilesAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static void registerMedia() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    // A folder of the storage for this run's files.
    public static File folder() throws IOException {
        File folder = Files.createTempDirectory(STORAGE.toPath(), "files").toFile();
        synchronized (folders) {
            folders.add(folder);
        }
        return folder;
    }

    // Deletes this run's folders, then the app's folder that the device's storage gave it and its parents while
    // they are empty (another run beside this one may still use them).
    private static void clean() {
        synchronized (folders) {
            for (File folder : folders) delete(folder);
        }
        for (File dir = new File(STORAGE, "Android/data/" + R.class.getPackage().getName()); !dir.equals(STORAGE); dir = dir.getParentFile()) {
            dir.delete();
        }
    }

    private static void delete(File file) {
        File[] inside = file.listFiles();
        for (File f : inside == null ? new File[0] : inside) delete(f);
        file.delete();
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
        allFilesAccess(true);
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
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return controller.get();
    }

    // The launched activity as it is now (a recreate replaces it).
    public static MainActivity current() {
        return controller.get();
    }

    // Background work (Dispatchers.IO) runs in real time while this clock is paused: each idle waits until the
    // screens' loads are done and the worker threads are quiet for 20 ms (at most 30 s), runs what they post and
    // draws a frame where a window awaits layout, as a user's wait would.
    public static void idle(long ms) {
        settle();
        long end = SystemClock.uptimeMillis() + ms;
        try {
            ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        } catch (NullPointerException e) {
            // Robolectric's recreate() asks for the new window's view root before the paused choreographer has drawn
            // it: draw a frame, give the window focus as recreate() would, and go on.
            if (!java.util.Arrays.toString(e.getStackTrace()).contains("ActivityController.windowFocusChanged")) throw e;
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
            controller.windowFocusChanged(true);
            idle(Math.max(0, end - SystemClock.uptimeMillis()));
        }
        settle();
    }

    private static void settle() {
        long end = System.currentTimeMillis() + 30_000;
        ShadowLooper.idleMainLooper();
        for (int quiet = 0; quiet < 4 && (loading() || workers(false) > 0) && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
            quiet = loading() || workers(true) > 0 ? 0 : quiet + 1;
        }
        // A frame lays out what the work posted or the last message changed, as the screen would show it.
        if (layoutRequested()) ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
    }

    // This test's activity, or null before its launch.
    private static MainActivity launched() {
        return controller == null || controller.get().getApplication() != RuntimeEnvironment.getApplication() ? null : controller.get();
    }

    // Whether a window of this test's activity waits for a frame to lay it out.
    private static boolean layoutRequested() {
        MainActivity activity = launched();
        if (activity == null) return false;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (v.isLayoutRequested()) return true;
        }
        return false;
    }

    // Whether a screen of this test's activity still runs a load in its view's lifecycleScope (each load is a child
    // job of the scope until it is done).
    private static boolean loading() {
        MainActivity activity = launched();
        if (activity == null) return false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            CoroutineScope scope = f.getView() == null ? null
                    : ReflectionHelpers.getField(f.getViewLifecycleOwner().getLifecycle(), "scope");
            if (scope == null) continue;
            for (Iterator<Job> jobs = JobKt.getJob(scope.getCoroutineContext()).getChildren().iterator(); jobs.hasNext(); ) {
                if (jobs.next().isActive()) return true;
            }
        }
        return false;
    }

    // The coroutine worker threads (all, or those running).
    private static int workers(boolean running) {
        int n = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            Thread.State state = t.getState();
            if (t.getName().startsWith("DefaultDispatcher-worker")
                    && (!running || state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) n++;
        }
        return n;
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
        return dialog != null && dialog.isShowing() && !leaked(dialog) ? dialog : null;
    }

    // A dialog of a destroyed activity: Android removes its window.
    private static boolean leaked(Dialog dialog) {
        for (Context c = dialog.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return ((Activity) c).isDestroyed();
        }
        return false;
    }

    // The newest showing popup window's view, or null.
    public static View popup(FragmentActivity activity) {
        View popup = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (v.isAttachedToWindow() && ((WindowManager.LayoutParams) v.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) popup = v;
        }
        return popup;
    }

    // What the user looks at: a showing popup or dialog, else the activity's window.
    public static View root(FragmentActivity activity) {
        if (popup(activity) != null) return popup(activity);
        Dialog dialog = dialog();
        return (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    // Taps the visible view with that id name, text, or else content description (the clickable view around it; an
    // item of a list), then lets the app run.
    public static void tap(FragmentActivity activity, String target) {
        View root = root(activity);
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null || !view.isShown()) view = findText(root, target, false);
        if (view == null) view = findText(root, target, true);
        if (view == null) throw new AssertionError("Nothing to tap: " + target + " in" + texts(root));
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        idle(0);
    }

    private static View findText(View view, String text, boolean description) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (description ? text.equals(String.valueOf(view.getContentDescription()))
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text, description);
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
