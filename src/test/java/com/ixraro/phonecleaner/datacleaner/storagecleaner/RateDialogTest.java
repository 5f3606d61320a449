/*
 * Opens the rate dialog from the drawer once on the home screen, sets a star rating, submits, and
 * checks the outcome. Under one star gives a toast and keeps the dialog open. Four stars opens
 * this package's store page. One star sends a feedback mail with device details through a chooser.
 * Both of those close the dialog. When no app can open the store, a toast is shown.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The rate dialog from the drawer's "Rate us" (the freed-space dialog's OK opens it too: ImagesTest).
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private MainActivity activity;

    @Before
    public void goHome() {
        TestHost.giveStorage(1 << 20, 1 << 19);
        activity = TestHost.launch();
        TestHost.idle(8000);
        step("Start");
        step("Continue with ads");
    }

    private void step(String target) {
        TestHost.tap(activity, target);
        TestHost.idle(500);
    }

    // Opens the rate dialog from the drawer, rates and submits; returns the dialog.
    private Dialog rate(float stars) {
        ((ViewGroup) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        TestHost.idle(500);
        step("Rate us");
        Dialog dialog = TestHost.dialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        step("Submit");
        return dialog;
    }

    @Test
    public void underOneStarToastsFourOpenTheStoreFewerWriteAMail() {
        Dialog dialog = rate(0.5f);
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, TestHost.dialog());
        // The dialog stays open after an invalid rating, so it is dismissed by hand before the
        // next rate call opens a new one.
        dialog.dismiss();

        rate(4);
        // Started activities are recorded on the application shadow, so it is read from there
        // rather than from the activity.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&hl=en_US&gl=US",
                store.getDataString());
        assertNull(TestHost.dialog());

        rate(1);
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail body starts with the Android release, SDK level, manufacturer and model, each
        // taken from Build, on separate lines.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Android Version: " + Build.VERSION.RELEASE
                + " SDK: " + Build.VERSION.SDK_INT + "\nManufacturer: " + Build.MANUFACTURER + "\nDevice Model: " + Build.MODEL));
        assertNull(TestHost.dialog());
    }

    @Test
    public void noStoreAppToasts() {
        // Starting an activity that no app resolves now fails, which the app turns into the toast
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rate(5);
        assertEquals("No app found to open the store", ShadowToast.getTextOfLatestToast());
    }
}
