/*
 * Navigates away from a fragment once an interstitial ad closes. The kind chosen at construction
 * picks the destination task. Each branch first clears BillingHelper.isInitialized, then launches
 * its task on the main dispatcher.
 */
package app.tasks;

import androidx.fragment.app.Fragment;

import app.adcallbacks.AdClosedListener;
import app.premium.BillingHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

public final class AdClosedHandler implements AdClosedListener {

    public final int kind;
    /**
     * Must be a CalculateStorageFragment when kind is 0 and a MainFragment for any other kind,
     * because onAdClosed casts it to that type.
     */
    public final Fragment host;

    public AdClosedHandler(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0: {
                BillingHelper.isInitialized = false;
                // A fresh scope on the main dispatcher that is not bound to the fragment's
                // lifecycle, so the launched task is not cancelled along with the view.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalculateStorageNavigationTask((CalculateStorageFragment) host, null));
                break;
            }
            default: {

                BillingHelper.isInitialized = false;
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainFragmentNavigationTask((MainFragment) host, null));
            }
        }

    }
}
