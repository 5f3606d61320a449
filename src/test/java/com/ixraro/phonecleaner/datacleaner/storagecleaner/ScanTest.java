/*
 * Drives the storage scan from the home card. setUp gives a 4 GiB volume, lists three small images
 * in the media store, brings a non-premium user home through the splash and the premium offer, and
 * taps Scan storage. The tests check the scan screen's finished state and the ways out of it. From
 * a finished scan the user can go on to the storage details, with or without premium, or back home
 * by system back, the back button or Home. A scan of an empty media store must still finish and
 * offer Proceed.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.premium.BillingHelper;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

import model.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

// The storage scan from the home card.
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private MainActivity activity;

    // The app started (on the storage and media the test gave) and at home, as a non-premium user.
    static MainActivity home() {
        MainActivity activity = launch();
        // Waits out the splash animation so that its Start button shows.
        idle(8000);
        tap(activity, "Start");
        idle(500);
        // Dismisses the premium offer that home shows to a user without a purchase.
        tap(activity, "Continue with ads");
        idle(500);
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        // 1,048,576 blocks of 4 KiB with 524,288 free, which is 4 GiB with half of it free.
        giveStorage(1 << 20, 1 << 19);
        registerMedia();
        // The images are added out of size order (100, 300, then 200 bytes), so the sorted list
        // checked below cannot come from insertion order.
        addMedia("small.png", 100, "image/png");
        addMedia("large.png", 300, "image/png");
        addMedia("middle.jpg", 200, "image/jpeg");
        activity = home();
        tap(activity, "Scan storage");
        idle(500);
    }

    @Test
    public void scanReadsImagesLargestFirstAndProceedsToDetails() {
        assertTrue(screen(activity) instanceof CalculateStorageFragment);
        ArrayList<Long> sizes = new ArrayList<>();
        for (ImageItem item : MainActivity.images) sizes.add(item.size);
        assertEquals("[300, 200, 100]", sizes.toString());
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.splashProgress)).getProgress());
        assertEquals("Scanning… 100%", text(R.id.tvStatus));
        assertTrue(activity.findViewById(R.id.tvCompleted).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.scanningTv).getVisibility());
        tap(activity, "Proceed");
        idle(500);
        assertTrue(screen(activity) instanceof DetailedStorageFragment);
    }

    @Test
    public void premiumProceedsWithoutTheAdPath() {
        BillingHelper.isPremium = true;
        tap(activity, "Proceed");
        idle(500);
        assertTrue(screen(activity) instanceof DetailedStorageFragment);
    }

    @Test
    public void backAndTheHomeButtonsReturnHome() {
        // Each way ends back home, and scanAgain then returns to the scan screen so that the next
        // way starts where the first did; the way's name is the assertion message.
        for (String way : new String[]{"back", "btnBack", "Home"}) {
            if (way.equals("back")) activity.getOnBackPressedDispatcher().onBackPressed();
            else tap(activity, way);
            idle(500);
            assertTrue(way, screen(activity) instanceof MainFragment);
            scanAgain();
        }
    }

    // From home (whose premium offer shows again on each visit) to a new scan.
    private void scanAgain() {
        if (dialog() != null) tap(activity, "Continue with ads");
        tap(activity, "Scan storage");
        idle(500);
    }

    @Test
    public void anEmptyMediaStoreCompletesWithNoImages() {
        tap(activity, "Home");
        idle(500);
        // A null selection deletes every image row, so the new scan finds none.
        activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
        scanAgain();
        assertTrue(MainActivity.images.isEmpty());
        assertTrue(activity.findViewById(R.id.proceedTv).isShown());
    }
}
