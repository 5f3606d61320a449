/*
 * Checks the storage details screen, reached by scanning one image and tapping Proceed. It covers
 * the volume figures, the cards that open the image, video, audio and large-file lists, and the ad
 * and permission steps in front of them. It also covers the More apps and Premium buttons and the
 * ways back home. Tests that change the ad source or the all-files app op set them themselves, and
 * tearDown clears the ad source.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.AudioFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.LargeFilesFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The storage details, reached from a finished scan.
@RunWith(RobolectricTestRunner.class)
public class StorageDetailsTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // 1,048,576 blocks with 262,144 free: 4 GiB in all and 1 GiB free, so the used bar reads
        // (1,048,576 − 262,144) / 1,048,576 = 75%.
        giveStorage(1 << 20, 1 << 18);
        registerMedia();
        addMedia("photo.png", 100, "image/png");
        activity = ScanTest.home();
        open("Scan storage");
        assertTrue(open("Proceed") instanceof DetailedStorageFragment);
        // Empties the started-activity queue, so that later getNextStartedActivity calls see only
        // what these tests start.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the start's notification permission request is not this screen's
        }
    }

    @After
    public void tearDown() {
        // Clears the ad source that the large-files test sets, so later tests start without it.
        MyApp.adSourceB = "";
    }

    /**
     * Taps a button, lets the app run for half a second and returns the screen that then shows.
     */
    private Fragment open(String button) {
        tap(activity, button);
        idle(500);
        return screen(activity);
    }

    @Test
    public void detailsShowTheVolumeAndOpenImages() {
        assertEquals(" | Free: 1.00 GB | Total: 4.00 GB", texts(activity.findViewById(R.id.storageRecyclerView)));
        assertEquals(75, ((ProgressBar) activity.findViewById(R.id.storageUsedBar)).getProgress());
        assertTrue(open("Images") instanceof ImageFragment);
    }

    @Test
    public void videosOpenAfterTheInterstitial() {
        assertTrue(open("Videos") instanceof VideoFragment);
    }

    @Test
    public void audioOpens() {
        assertTrue(open("Audio") instanceof AudioFragment);
    }

    @Test
    public void largeFilesOpenAfterTheRewardedAdFails() {
        MyApp.adSourceB = "rewarded-unit";
        assertTrue(open("Large files") instanceof LargeFilesFragment);
        // The newest dialog shown reads Loading…, and it is already closed by the time the
        // large-file list shows.
        Dialog loading = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertEquals(" | Loading…", texts(loading.getWindow().getDecorView()));
        assertFalse(loading.isShowing());
    }

    @Test
    public void withoutAllFilesAccessTheDialogAsksAndSettingsGrantIt() {
        allFilesAccess(false);
        open("Images");
        assertEquals("Permission required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Deny closes the dialog, stays on the details and opens no settings screen.
        assertTrue(open("Deny") instanceof DetailedStorageFragment);
        assertNull(dialog());
        ShadowActivity shadow = shadowOf(activity);
        assertNull(shadow.getNextStartedActivity());
        // The settings screen first comes back with access still refused, then with it granted.
        // Only the second return shows the success toast, so the latest toast is still null after
        // the first.
        for (boolean granted : new boolean[]{false, true}) {
            open("Images");
            assertTrue(open("Grant") instanceof DetailedStorageFragment);
            Intent settings = shadow.getNextStartedActivity();
            assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
            assertEquals("package:" + activity.getPackageName(), settings.getDataString());
            allFilesAccess(granted);
            // The result is delivered after the app op is set, as the system would leave it when
            // the user returns from settings.
            shadow.receiveResult(settings, Activity.RESULT_OK, null);
            idle(0);
            assertEquals(granted ? "Permission granted successfully" : null, ShadowToast.getTextOfLatestToast());
        }
        assertTrue(open("Images") instanceof ImageFragment);
    }

    @Test
    public void moreAppsOpensTheStoreAndPremiumShowsItsDialog() {
        open("More apps");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        // From here Robolectric resolves started intents and fails those that no app handles, so
        // the second tap reaches the app's no-store branch.
        shadowOf(activity.getApplication()).checkActivities(true);
        open("More apps");
        assertEquals("No app found to open the store", ShadowToast.getTextOfLatestToast());
        open("Premium");
        assertTrue(texts(root(activity)).contains("Remove all ads"));
    }

    @Test
    public void backAndTheBackButtonReturnHome() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertTrue(screen(activity) instanceof MainFragment);
        if (dialog() != null) tap(activity, "Continue with ads");
        open("Scan storage");
        open("Proceed");
        assertTrue(open("Back") instanceof MainFragment);
    }
}
