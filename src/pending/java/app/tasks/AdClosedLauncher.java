package app.tasks;

import app.listeners.AdClosedListener;
import app.premium.BillingHelper;

/**
 * When an interstitial closes, clears the settings-return flag and starts
 * DelayedSecondaryNavigationTask with argument 2.
 */
public final class AdClosedLauncher implements AdClosedListener {
    @Override
    public final void onAdClosed() {
        BillingHelper.initialized = false;
        kotlinx.coroutines.scheduling.d_2 scheduler = kotlinx.coroutines.Q_2.a;
        kotlinx.coroutines.F_2 scope = e1.s_2.a(kotlinx.coroutines.internal.o_2.a);
        e1.b_2.r(scope, (L4.e_2) null, 0, (S4.p_2) (new DelayedSecondaryNavigationTask(2, (L4.e_2) null)), 3);
    }
}
