/*
 * Feeds purchase updates into billing listeners the way the store would, and checks the toast each
 * response code and purchase state gives. It also checks the saved "purchase" flag and the static
 * isPremium. Updates go to the premium screen's client and to the one BillingHelper holds.
 * Purchases are built from store JSON with a chosen purchaseState. Even a purchased state is
 * consumed and refused, because it cannot pass the signature check. Only the already-owned
 * response code sets premium, and the last test shows that a saved flag alone skips the dialog and
 * hides the ad frame.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.premium.BillingHelper;

import app.dispatch.DispatchAdapter;

import com.android.billingclient.api.Purchase;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.StartFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import purchase.PurchaseUpdateListener;
import support.BillingOutcome;

// Purchases handed in as the store would; the key is absent, so no purchase passes the check.
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * This is the preferences file the app reads and writes the purchase flag in.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    MainActivity activity;
    PremiumFragment premium;

    @Before
    public void storage() {
        TestHost.giveStorage(1 << 20, 1 << 19);
        // The static billing client is cleared so every test builds its own.
        BillingHelper.billingClient = null;
    }

    void premiumScreen() {
        activity = TestHost.launch();
        TestHost.idle(8000);
        tap("Start");
        tap("Continue with ads");
        tap("ivPremiumIcon");
        premium = (PremiumFragment) TestHost.screen(activity);
    }

    void tap(String target) {
        TestHost.tap(activity, target);
        TestHost.idle(100);
    }

    // purchaseState as the store's JSON has it: 0 purchased, 4 pending, others unknown.
    static Purchase purchase(int state) throws Exception {
        // The token and signature are fixed strings; only purchaseState changes. acknowledged is
        // false, as for a fresh purchase.
        return new Purchase("{\"purchaseToken\":\"token\",\"purchaseState\":" + state + ",\"acknowledged\":false}", "signature");
    }

    static String update(PurchaseUpdateListener store, int code, List<Purchase> purchases) {
        // The debug message is "Error " plus the code, which is why codes without a message of
        // their own, such as 6 and 0 with no purchases, show as "Error 6" and "Error 0".
        store.onPurchasesUpdated(new BillingOutcome(code, "Error " + code), purchases);
        TestHost.idle(100);
        // The looper runs first, so the latest toast is the one this update produced.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void purchaseIsConsumedAndRefusedWithoutAValidSignature() throws Exception {
        premiumScreen();
        assertEquals("Error : Invalid Purchased ", update(premium.billingClient.purchasesListener, 0, List.of(purchase(0))));
        // The refused purchase is still consumed, as the "Consumed: 0" log line on the screen's
        // tag shows.
        assertTrue(ShadowLog.getLogsForTag(premium.logTag).stream().anyMatch(log -> log.msg.equals("Consumed: 0")));
        assertFalse(BillingHelper.isPremium);
        assertFalse(prefs.contains("purchase"));
    }

    @Test
    public void eachResponseAndPurchaseStateToasts() throws Exception {
        premiumScreen();
        PurchaseUpdateListener store = premium.billingClient.purchasesListener;
        // Play Billing response codes: 1 is user canceled, 3 billing unavailable, 4 item
        // unavailable, 8 item not owned, 6 error and 0 OK.
        assertEquals("Purchase Canceled", update(store, 1, null));
        assertEquals("BILLING UNAVAILABLE", update(store, 3, null));
        assertEquals("ITEM UNAVAILABLE", update(store, 4, null));
        assertEquals("ITEM NOT OWNED", update(store, 8, null));
        assertEquals("Error 6", update(store, 6, null));
        assertEquals("Error 0", update(store, 0, null));
        assertEquals("PENDING ", update(store, 0, List.of(purchase(4))));
        // The flag is set to true first, so the false read afterwards proves the unknown state
        // cleared it rather than leaving it absent.
        prefs.edit().putBoolean("purchase", true).commit();
        assertEquals("Purchase Status Unknown ", update(store, 0, List.of(purchase(1))));
        assertFalse(prefs.getBoolean("purchase", true));
        // The purchases BillingHelper hears (the premium dialog's billing client).
        PurchaseUpdateListener helperStore = BillingHelper.billingClient.purchasesListener;
        assertEquals("Error : Invalid Purchased ", update(helperStore, 0, List.of(purchase(0))));
        assertEquals("PENDING ", update(helperStore, 0, List.of(purchase(4))));
        prefs.edit().putBoolean("purchase", true).commit();
        assertEquals("Purchase Status Unknown ", update(helperStore, 0, List.of(purchase(1))));
        assertFalse(prefs.getBoolean("purchase", true));
        assertFalse(BillingHelper.isPremium);
    }

    @Test
    public void alreadyOwnedSavesTheFlagAndHandlesTheOwnedPurchases() throws Exception {
        premiumScreen();
        // Code 7 is item already owned. It saves the flag and sets isPremium without any purchase
        // list.
        update(premium.billingClient.purchasesListener, 7, null);
        assertTrue(prefs.getBoolean("purchase", false));
        assertTrue(BillingHelper.isPremium);
        // The owned purchases the query finds go through the same check.
        new DispatchAdapter(premium.purchaseListener, 28).onPurchasesUpdated(List.of(purchase(0)));
        assertEquals("Error : Invalid Purchased ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedFlagUnlocksPremium() {
        prefs.edit().putBoolean("purchase", true).commit();
        activity = TestHost.launch();
        StartFragment start = (StartFragment) TestHost.screen(activity);
        // With the flag saved, the start screen shows Start and hides containsText straight away.
        assertEquals(View.VISIBLE, start.btnStart.getVisibility());
        assertEquals(View.GONE, start.containsText.getVisibility());
        tap("Start");
        assertTrue(TestHost.screen(activity) instanceof MainFragment);
        assertNull(TestHost.dialog());
        // A premium user gets no premium dialog after Start, and the ad frame is hidden.
        assertEquals(View.GONE, MainActivity.adFrame().getVisibility());
        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        tap("Premium");
        // The dialog opened from the drawer shows the already-premium layout in place of the
        // purchase layout.
        assertEquals(View.VISIBLE, TestHost.dialog().findViewById(R.id.already_premium_lay).getVisibility());
        assertEquals(View.GONE, TestHost.dialog().findViewById(R.id.purchase_premium_lay).getVisibility());
        tap("You are premium: OK");
        assertNull(TestHost.dialog());
    }
}
