/*
 * Robolectric tests that drive MainActivity through TestHost while no ad of any kind loads. They
 * check that each screen waiting on an interstitial, rewarded, app-open or backup ad still moves
 * on. The tests wait out the splash with long idle times and read static state on the ad managers
 * and MyApp. Because that state is static, the setup clears it, and tests restore the values they
 * change.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.view.View;

import app.adcallbacks.AdClosedListener;
import app.ads.InterstitialAdManager;
import app.unity.UnityAdHelper;

import com.google.android.gms.internal.play_billing.AppOpenAdManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.LargeFilesFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.StartFragment;

import common.RequestManager;
import common.ServiceRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import shared.LoadingDialogHelper;

// No ad fills, and every flow that waits for one goes on; consent and remote config complete.
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final Application app = RuntimeEnvironment.getApplication();
    MainActivity activity;

    @Before
    public void storage() {
        // Gives a storage volume with half of it free, since 1 << 19 is half of 1 << 20.
        TestHost.giveStorage(1 << 20, 1 << 19);
        // Clears the app-open loading flag and the cached ad, so a load left by an earlier test
        // cannot block this one.
        AppOpenAdManager.isLoading = false;
        AppOpenAdManager.appOpenAd = null;
        InterstitialAdManager.isLoading = InterstitialAdManager.isFailed = false;
    }

    /**
     * Waits 8 s for the splash, presses Start, then dismisses the premium dialog that home shows.
     */
    void home() {
        activity = TestHost.launch();
        TestHost.idle(8000);
        tap("Start");
        tap("Continue with ads");
    }

    /**
     * Each tap is followed by 100 ms of idle so posted UI work runs before the next check.
     */
    void tap(String target) {
        TestHost.tap(activity, target);
        TestHost.idle(100);
    }

    @Test
    public void interstitialAndRewardedAdsWithNoFillGoOn() throws Exception {
        home();
        // The ad frame is visible even though no banner fills.
        assertEquals(View.VISIBLE, MainActivity.adFrame().getVisibility());
        tap("Scan storage");
        // Polls at most 200 times, about 2 s of sleeping in all, until the proceed button appears.
        for (int i = 0; i < 200 && !activity.findViewById(R.id.proceedTv).isShown(); i++) {
            Thread.sleep(10); // the scan reads the media store off the main thread
            TestHost.idle(100);
        }
        tap("proceedTv");
        // The interstitial after proceed found no fill, and navigation still happened.
        assertTrue(screen(activity) instanceof DetailedStorageFragment);
        TestHost.idle(6000); // the Unity backup's delayed show finds no ad and releases no one again
        assertTrue(screen(activity) instanceof DetailedStorageFragment);
        MainActivity.router().popBackStack();
        TestHost.idle(100);
        assertTrue(screen(activity) instanceof CalculateStorageFragment);
        MainActivity.router().navigate(R.id.calculateStorageScreen, null);
        TestHost.idle(100);

        tap("Premium"); // storage details' premium dialog
        tap("cancel_button");
        assertNull(TestHost.dialog());

        // Marks the all-files access app op as allowed for this app's uid before the large-files
        // card is tapped.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // With a non-empty rewarded unit, the card takes the rewarded-ad path; the reset at the
        // end puts other tests back on the empty value.
        MyApp.adSourceB = "rewarded-unit";
        tap("cardLargeFiles");
        // No loading dialog is left after the failed load, and large files still opened.
        assertNull(LoadingDialogHelper.dialog);
        assertTrue(screen(activity) instanceof LargeFilesFragment);
        MyApp.adSourceB = "";
    }

    @Test
    public void interstitialReleasesItsCallerOnce() {
        home();
        // A one-element array lets the lambda change the count, because captured locals must be
        // effectively final.
        int[] closed = {0};
        AdClosedListener caller = () -> closed[0]++;
        InterstitialAdManager.appContext = null;
        InterstitialAdManager.showAd(activity, caller);
        TestHost.idle(100);
        // Each showAd call below must raise the count by exactly one, whichever path it takes.
        assertEquals(1, closed[0]);
        assertSame(app, InterstitialAdManager.appContext); // the fetched config started the interstitial
        InterstitialAdManager.showAd(activity, caller);
        TestHost.idle(6000);
        assertEquals(2, closed[0]);
        UnityAdHelper.isReady = true; // the backup ad is shown, and its end releases no one again
        InterstitialAdManager.showAd(activity, caller);
        TestHost.idle(100);
        assertEquals(3, closed[0]);
        MyApp.interstitialEnabled = false; // no backup ad
        // With the backup turned off, the caller is released at once, with no idling.
        InterstitialAdManager.showAd(activity, caller);
        MyApp.interstitialEnabled = true;
        assertEquals(4, closed[0]);
    }

    @Test
    public void anActivityContextLoadsNothingAndLeavesNoLoadPending() {
        activity = TestHost.launch();
        TestHost.idle(100);
        // An activity context loads nothing; clearing the log then isolates the next call's
        // messages.
        InterstitialAdManager.initialize(activity, "inter-unit", () -> { });
        ShadowLog.clear();
        InterstitialAdManager.initialize(app, "inter-unit", () -> { });
        // The application-context call still logs a load, which shows the first call left no
        // pending load in its way.
        assertTrue(ShadowLog.getLogsForTag("##i MyInterMain(chain)").toString().contains(" : Loading AD"));
    }

    @Test
    public void appOpenAdWithNoFillLetsTheSplashGoOn() {
        activity = TestHost.launch();
        ((MyApp) app).onMoveToForeground(); // the process comes to the foreground
        TestHost.idle(100);
        StartFragment start = (StartFragment) screen(activity);
        // The splash logs the no-fill error under its own tag, and both the loading flag and the
        // ready flag end false.
        assertTrue(ShadowLog.getLogsForTag(start.logTag).stream().anyMatch(log -> log.msg.equals("Ad failed to load: No fill.")));
        assertFalse(AppOpenAdManager.isLoading);
        assertFalse(start.appOpenAdReady);
        // After the 8 s splash, Start still works without an app-open ad.
        TestHost.idle(8000);
        tap("Start");
        assertTrue(screen(activity) instanceof MainFragment);
    }

    @Test
    public void consentAndRemoteConfigCompleteOnStart() {
        // Seeds a default inter_ID, which is removed at the end so other tests see none.
        FirebaseRemoteConfig.getInstance().defaults.put("inter_ID", "inter-unit");
        RequestManager consent = ServiceRegistry.from(app).requestManagerProvider.get();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Consent is requested during create and finishes only once start and resume have run.
        assertTrue(consent.requestInProgress);
        controller.start().resume();
        TestHost.idle(100);
        assertFalse(consent.requestInProgress);
        assertEquals("inter-unit", MyApp.interstitialId);
        assertSame(app, InterstitialAdManager.appContext);
        // The interstitial was started with the app context, and its first load failed because no
        // ad filled.
        assertTrue(InterstitialAdManager.isFailed);
        FirebaseRemoteConfig.getInstance().defaults.remove("inter_ID");
    }
}
