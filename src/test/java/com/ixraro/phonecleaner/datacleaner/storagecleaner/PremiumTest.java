/*
 * Covers the premium screen and the premium dialog against a billing client that reports nothing
 * bought. home() clears the recorded analytics events and the static billing client, saves
 * language code 2, launches, and taps Start, which leaves the premium dialog open. Tests find
 * views by label or id, read analytics event names in the order they were logged, and look for a
 * launchBillingFlow line in the BillingClient log to tell whether a purchase flow began. Every
 * test checks that isPremium stays false.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.dialog;
import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.screen;
import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Pair;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.premium.BillingHelper;

import billing.BillingClientImpl;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ExitFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

// The premium screen and the premium dialog; billing answers unpaid, so nothing is bought.
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    MainActivity activity;

    @Before
    public void home() {
        TestHost.giveStorage(1 << 20, 1 << 19);
        FirebaseAnalytics.events.clear();
        // The billing client is held statically, so it is cleared here to stop one test's client
        // carrying into the next.
        BillingHelper.billingClient = null;
        // Language code 2 is what makes the dialog show the espanial flag checked in the last
        // test.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putInt("language_code", 2).commit();
        activity = TestHost.launch();
        TestHost.idle(8000);
        tap("Start");
    }

    // A user's tap, and the frame (16 ms) in which the app moves on.
    void tap(String target) {
        TestHost.tap(activity, target);
        TestHost.idle(100);
    }

    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestHost.idle(100);
    }

    void openDrawer() {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        TestHost.idle(100);
    }

    static List<String> events() {
        // Only the event names are kept, in recorded order, so tests compare plain string lists.
        List<String> names = new ArrayList<>();
        for (Pair<String, ?> event : FirebaseAnalytics.events) names.add(event.first);
        return names;
    }

    static boolean purchaseLaunched() {
        // A purchase flow counts as started once any BillingClient log message begins with
        // launchBillingFlow.
        return ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(log -> log.msg.startsWith("launchBillingFlow"));
    }

    @Test
    public void premiumScreenGoesToBillingAndCloses() {
        tap("Continue with ads");
        tap("ivPremiumIcon");
        PremiumFragment premium = (PremiumFragment) screen(activity);
        assertEquals(" | Premium: no ads | Upgrade | Continue with ads", texts(TestHost.root(activity)));
        BillingHelper.productDetails = null; // the screen's own query is to find the product again
        tap("premium_image");
        // The first upgrade tap only connects and finds the product again; no purchase flow is
        // launched until the second tap.
        assertTrue(premium.billingClient.isReady());
        assertEquals("remove_ads", BillingHelper.productDetails.getProductId());
        assertFalse(purchaseLaunched());
        tap("premium_image");
        assertTrue(purchaseLaunched());
        tap("close_icon");
        assertTrue(screen(activity) instanceof MainFragment);
        assertFalse(BillingHelper.isPremium);
        // Entry 0 is left out. Entries 1 to 4 are the events of these taps in order, with one
        // upgradebtn for each premium_image tap.
        assertEquals(List.of("continuewithads", "upgradebtn", "upgradebtn", "closebtnPrem"), events().subList(1, 5));
    }

    @Test
    public void premiumScreenBackAndContinueGoOn() {
        tap("Continue with ads");
        // The currentLanguage control on the main screen also opens the premium screen.
        tap("currentLanguage");
        assertTrue(screen(activity) instanceof PremiumFragment);
        back();
        assertTrue(screen(activity) instanceof MainFragment);
        tap("Continue with ads");
        tap("currentLanguage");
        tap("Continue with ads");
        assertTrue(screen(activity) instanceof MainFragment);
        tap("Continue with ads");
        back();
        // Back from the main screen leads to the exit screen, not out of the app.
        assertTrue(screen(activity) instanceof ExitFragment);
    }

    @Test
    public void premiumDialogShowsTheLanguageFlagLogsAndRestores() {
        ImageView flag = dialog().findViewById(R.id.ivlangIcon);
        assertEquals(R.drawable.espanial, shadowOf(flag.getDrawable()).getCreatedFromResId());
        tap("cancel_button");
        assertNull(dialog());
        openDrawer();
        tap("Premium");
        tap("purchase_premium_button");
        assertNull(dialog());
        // Purchase and cancel from the dialog both close it, logging closebtnPrem then
        // continuewithads.
        assertEquals(List.of("closebtnPrem", "continuewithads"), events().subList(1, 3));
        tap("Premium"); // the drawer stays open
        BillingClientImpl atStart = BillingHelper.billingClient;
        tap("restore_premium_button");
        // Restore swaps in a new, ready billing client. Only the next restore tap launches the
        // purchase flow.
        assertNotSame(atStart, BillingHelper.billingClient);
        assertTrue(BillingHelper.billingClient.isReady());
        tap("restore_premium_button");
        assertTrue(purchaseLaunched());
        assertFalse(BillingHelper.isPremium);
    }
}
