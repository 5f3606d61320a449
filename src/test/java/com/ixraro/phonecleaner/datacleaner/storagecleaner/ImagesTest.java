/*
 * Drives the images screen through the app's own flow. It checks grid selection, bulk delete
 * behind a confirm dialog, and single-image delete from the preview. It also covers a row that has
 * already vanished, the consent retry, the interstitial counter and the empty state. Each test
 * starts from openImages, which installs ConsentStore as the media provider, allows all-files
 * access, adds three PNGs of 3000, 2000 and 1000 bytes, and taps through to Images. The helpers
 * query the media store for file paths and the image row count, so the checks compare the UI with
 * what is really left on disk and in the store.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;

import app.premium.BillingHelper;
import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

// The images screen, reached as a user does: start, scan storage, proceed, Images.
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    // The media store, whose delete asks for the user's consent once for the Uri set here.
    public static class ConsentStore extends MediaStoreProvider {
        /**
         * One-shot trigger. Only a delete of exactly this Uri throws, and only once; null means
         * every delete passes through.
         */
        static Uri askFor;

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (!uri.equals(askFor)) return super.delete(uri, selection, args);
            // The trigger is cleared before throwing, so the app's retry after consent reaches the
            // real delete, which consentedDeleteRunsAgain relies on.
            askFor = null;
            Context c = getContext();
            PendingIntent prompt = PendingIntent.getActivity(c, 0, new Intent("consent"), PendingIntent.FLAG_IMMUTABLE);
            // The RemoteAction's PendingIntent is the consent prompt. consentedDeleteRunsAgain
            // checks that the activity launched an intent-sender request with request code 1.
            throw new RecoverableSecurityException(new SecurityException(), "consent",
                    new RemoteAction(Icon.createWithResource(c, R.drawable.file_checked), "Allow", "", prompt));
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private Uri big, mid, small;

    @Before
    public void openImages() throws Exception {
        TestHost.giveStorage(1 << 20, 1 << 19);
        Robolectric.setupContentProvider(ConsentStore.class, "media");
        // Marks the all-files storage op as allowed for this app's uid and package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Sizes are picked to give known labels, largest first: 3000 / 1024 = 2.93 KB, 2000 / 1024
        // = 1.95 KB, and 1000 stays in bytes because it is under 1024. Together they make 6000 B,
        // shown as 5.86 KB.
        big = TestHost.addMedia("big.png", 3000, "image/png");
        mid = TestHost.addMedia("mid.png", 2000, "image/png");
        small = TestHost.addMedia("small.png", 1000, "image/png");
        activity = TestHost.launch();
        TestHost.idle(8000);
        step("Start");
        step("Continue with ads");
        step("Scan storage");
        // Waits in real time as well as on the looper, for up to 200 rounds of 50 ms, until
        // Proceed appears after the scan.
        for (int i = 0; i < 200 && !texts().contains("Proceed"); i++) {
            Thread.sleep(50);
            TestHost.idle(50);
        }
        step("Proceed");
        step("Images");
        assertTrue(TestHost.screen(activity) instanceof ImageFragment);
    }

    private void step(String target) {
        TestHost.tap(activity, target);
        TestHost.idle(500);
    }

    private String texts() {
        return TestHost.texts(TestHost.root(activity));
    }

    /**
     * Reads the whole window's decor view, so the header and Back are included. That is why these
     * strings start with " | Back".
     */
    private String screenTexts() {
        return TestHost.texts(activity.getWindow().getDecorView());
    }

    private View tile(int index) {
        // Children come in grid order, so index 0 is the 3000-byte image and index 2 is the
        // 1000-byte one.
        return ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(index);
    }

    private void tapCheck(int index) {
        // Tapping the thumbnail toggles the tile's selection, while tapping the tile itself opens
        // the preview (see previewDelete).
        tile(index).findViewById(R.id.thumbnail).performClick();
        TestHost.idle(500);
    }

    private String path(Uri uri) {
        try (android.database.Cursor c = app.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null)) {
            // Returns "" when no row has this id, for example after the row has been deleted.
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    private int rows() {
        try (android.database.Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void gridSelectsAndDeletesTheSelectionAfterConfirm() {
        assertEquals(" | Back | Images:  | 3 |   Size:  | 5.86 KB |   Selected:  | 0 | 2.93 KB | 1.95 KB | 1000.00 B | Clear", screenTexts());
        assertTrue(tile(2).getHeight() > 0);
        tapCheck(0);
        assertTrue(screenTexts().endsWith("Clear 1 (2.93 KB)"));
        tapCheck(0);
        assertTrue(screenTexts().endsWith("Clear 0 (0 B)"));
        tapCheck(0);
        tapCheck(2);
        // Tiles 0 and 2 are 3000 + 1000 = 4000 B, and 4000 / 1024 gives 3.91 KB.
        assertTrue(screenTexts().endsWith("Clear 2 (3.91 KB)"));
        step("deleteButton");
        assertEquals(" | Delete 2 images (3.91 KB)? | Cancel | Delete", texts());
        // Paths are read before deleting, because afterwards the rows are gone and path() would
        // return "".
        File bigFile = new File(path(big)), smallFile = new File(path(small)), midFile = new File(path(mid));
        step("Delete");
        assertEquals(" | Cleaned | 3.91 KB | Close | OK", texts());
        assertFalse(bigFile.exists() || smallFile.exists());
        assertTrue(midFile.exists());
        assertEquals(1, rows());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildCount());
        // The grid is refreshed in place: only the 1.95 KB image is left and the selection count
        // is back to 0.
        assertTrue(screenTexts().contains("| 1.95 KB | Clear 0"));
        step("OK");
        // OK on the cleaned dialog goes on to the rate prompt.
        assertTrue(texts().contains("Rate us"));
    }

    private void previewDelete(int index) {
        tile(index).performClick();
        TestHost.idle(500);
        assertNotNull(TestHost.dialog().findViewById(R.id.previewImage));
        step("Delete");
        assertEquals(" | Are you sure, you want to delete this image? | No | Yes", texts());
        step("Yes");
    }

    @Test
    public void previewDeletesItsImage() {
        File midFile = new File(path(mid));
        previewDelete(1);
        assertFalse(midFile.exists());
        assertEquals(2, rows());
        assertTrue(screenTexts().contains("| 2.93 KB | 1000.00 B | Clear"));
    }

    @Test
    public void aRowAlreadyGoneToastsFailureAndStays() {
        // The row is removed outside the app, so the app's own delete finds nothing. It must toast
        // a failure and keep all three tiles.
        app.getContentResolver().delete(mid, null, null);
        previewDelete(1);
        assertEquals("Failed to delete", ShadowToast.getTextOfLatestToast());
        assertTrue(screenTexts().contains("| 2.93 KB | 1.95 KB | 1000.00 B | Clear"));
    }

    @Test
    public void consentedDeleteRunsAgain() {
        ConsentStore.askFor = mid;
        File midFile = new File(path(mid));
        previewDelete(1);
        assertEquals(1, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertTrue(midFile.exists());
        // Result code -1 is RESULT_OK. The app then deletes again, and this time the store lets it
        // through because askFor was already cleared.
        shadowOf(activity).callOnActivityResult(1, -1, null);
        TestHost.idle(500);
        assertFalse(midFile.exists());
        assertTrue(screenTexts().contains("| 2.93 KB | 1000.00 B | Clear"));
    }

    @Test
    public void everyFifthDeleteShowsTheInterstitialAndStillDeletes() {
        // With the counter at 4, this delete is the fifth. The later value 9 makes the next delete
        // the tenth, again a multiple of five.
        app.getSharedPreferences("MyPref", 0).edit().putInt("adShowCounterImageDel", 4).commit();
        ShadowLog.clear();
        tapCheck(1);
        step("deleteButton");
        step("Delete");
        assertTrue(ShadowLog.getLogsForTag("##i MyInterMain(chain)").toString().contains("Show Function Called"));
        assertEquals(" | Cleaned | 1.95 KB | Close | OK", texts());
        assertEquals(2, rows());
        assertTrue(screenTexts().contains("| 2.93 KB | 1000.00 B | Clear 0"));
        // A premium user's fifth delete shows no ad and deletes at once.
        step("Close");
        app.getSharedPreferences("MyPref", 0).edit().putInt("adShowCounterImageDel", 9).commit();
        // isPremium is a static flag, so it is set back to false straight after the delete to keep
        // other tests unaffected.
        BillingHelper.isPremium = true;
        ShadowLog.clear();
        tapCheck(1);
        step("deleteButton");
        step("Delete");
        BillingHelper.isPremium = false;
        assertTrue(ShadowLog.getLogsForTag("##i MyInterMain(chain)").isEmpty());
        assertEquals(1, rows());
    }

    @Test
    public void emptyListShowsEmptyViewAndBackGoesToStorageDetails() {
        // Selects all three tiles, so the delete empties the store.
        for (int i = 0; i < 3; i++) tapCheck(i);
        step("deleteButton");
        step("Delete");
        step("Close");
        assertTrue(screenTexts().endsWith("| No images found | Clear 0 (0 B)"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestHost.idle(500);
        assertTrue(TestHost.screen(activity) instanceof DetailedStorageFragment);
        assertTrue(texts().contains("Continue with ads"));
        step("Continue with ads");
        step("Images");
        // Opening Images again rebuilds the list from the store, which now holds no images, so the
        // count is 0 and the size is 0 B.
        assertEquals(" | Back | Images:  | 0 |   Size:  | 0 B |   Selected:  | 0 | No images found | Clear", screenTexts());
    }
}
