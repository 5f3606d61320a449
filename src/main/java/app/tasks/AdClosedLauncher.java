/*
 * When an ad closes, clears BillingHelper.isInitialized and launches
 * DelayedSecondaryNavigationTask with argument 2 in a new main-dispatcher scope; it holds no
 * state, so one instance can serve any number of closes.
 */
package app.tasks;

import app.adcallbacks.AdClosedListener;
import app.premium.BillingHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;

public final class AdClosedLauncher implements AdClosedListener {
    @Override
    public final void onAdClosed() {
        BillingHelper.isInitialized = false;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedSecondaryNavigationTask(2, null));
    }
}
