package app.tasks;

import app.adcallbacks.AdClosedListener;
import app.premium.BillingHelper;

/**
 * When an interstitial closes, clears the settings-return flag and starts
 * DelayedSecondaryNavigationTask with argument 2.
 */
public final class AdClosedLauncher implements AdClosedListener {
    @Override
    public final void onAdClosed() {
        BillingHelper.isInitialized = false;
        kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (new DelayedSecondaryNavigationTask(2, (kotlin.coroutines.Continuation) null)));
    }
}
