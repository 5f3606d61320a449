/*
 * Checks the start from a fresh process. The launch creates the billing client and asks for
 * notification permission. The splash progress runs for about eight seconds before Start shows,
 * and Start leads home. A stored purchase shows Start at once, with no app-open ad.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;

import app.premium.BillingHelper;
import app.tasks.MultiCallback;
import com.google.android.gms.internal.play_billing.AppOpenAdManager;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The start, from MyApp to the splash and home.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Clears the static state that a previous test may have left, as a new process would have it,
     * so the launch must create the billing client anew.
     */
    @Before
    public void freshProcess() {
        BillingHelper.billingClient = null;
        MultiCallback.instance = null;
        AppOpenAdManager.isLoading = false;
    }

    @Test
    public void splashAnimatesThenStartGoesHome() {
        MainActivity app = TestHost.launch();
        assertNotNull(BillingHelper.billingClient);
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"},
                shadowOf(app).getLastRequestedPermission().requestedPermissions);
        ProgressBar progress = app.findViewById(R.id.splash_progress);
        View start = app.findViewById(R.id.startButton);
        // 40 steps of 100 ms: after 4 s the bar is past 40 and below 60, and Start is still
        // hidden.
        for (int i = 0; i < 40; i++) TestHost.idle(100);
        assertTrue(progress.getProgress() > 40 && progress.getProgress() < 60);
        assertFalse(start.isShown());
        // 41 more steps bring the total to 8.1 s, by which time the bar is full and Start shows.
        for (int i = 0; i < 41; i++) TestHost.idle(100);
        assertEquals(100, progress.getProgress());
        assertTrue(start.isShown());
        // The process came to the foreground: MyApp asked for an app-open ad, which never fills.
        assertFalse(ShadowLog.getLogsForTag("TAGappOpenAd").isEmpty());
        TestHost.tap(app, "Start");
        TestHost.idle(100);
        assertTrue(TestHost.screen(app) instanceof MainFragment);
    }

    @Test
    public void premiumUserGetsStartAtOnceAndNoAppOpenAd() {
        // The purchase is stored and committed before the launch, so the app reads it as it
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putBoolean("purchase", true).commit();
        MainActivity app = TestHost.launch();
        TestHost.idle(100);
        assertTrue(app.findViewById(R.id.startButton).isShown());
        assertFalse(app.findViewById(R.id.contains_txt).isShown());
        assertTrue(ShadowLog.getLogsForTag("TAGappOpenAd").isEmpty());
    }
}
