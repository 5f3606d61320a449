package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

// The start: a device storage (4 GiB, half free) holding copies of the files of -Dapp.media (deleted when the run
// ends), listed in the media store; the app launched through MyApp and the manifest; the user's steps from
// -Dapp.steps (comma-separated: the text or id name of a view to tap, "back", "wait:<ms>"); after each step the
// screen that shows, its texts, and the other apps opened and toasts shown. The window is drawn to target/app.png at
// the end.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static int toasts;

    @Test
    public void start() throws Exception {
        TestHost.giveStorage(1 << 20, 1 << 19);
        TestHost.registerMedia();
        // -Dapp.allFilesAccess=false: a device where the user has not yet given all-files access.
        if ("false".equals(System.getProperty("app.allFilesAccess"))) TestHost.allFilesAccess(false);
        String media = System.getProperty("app.media", "");
        File[] files = media.isEmpty() ? null : new File(media).listFiles();
        File dir = TestHost.folder();
        for (File source : files == null ? new File[0] : files) {
            if (!source.isFile()) continue;
            File copy = new File(dir, source.getName());
            Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            MediaStoreProvider.addFile(RuntimeEnvironment.getApplication(), copy, mimeType(copy.getName()));
        }
        MainActivity activity = TestHost.launch();
        print(activity, "start");
        for (String step : System.getProperty("app.steps", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (step.equals("back")) activity.getOnBackPressedDispatcher().onBackPressed();
            else if (step.startsWith("wait:")) TestHost.idle(Long.parseLong(step.substring(5)));
            else TestHost.tap(activity, step);
            TestHost.idle(500);
            activity = TestHost.current();
            print(activity, step);
        }
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String mimeType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void print(MainActivity activity, String step) {
        Fragment screen = TestHost.screen(activity);
        String name = screen == null ? "" : screen.getClass().getSimpleName();
        System.out.println("[" + step + "] " + name + (TestHost.dialog() != null ? " (dialog)" : "") + ":"
                + TestHost.texts(TestHost.root(activity)));
        // What the app handed to the system: other apps it opened, toasts it showed.
        for (Intent i; (i = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) System.out.println("  opens " + i);
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("  opens " + i);
        }
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
    }
}
