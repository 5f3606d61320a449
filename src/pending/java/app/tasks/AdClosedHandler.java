package app.tasks;

import androidx.fragment.app.Fragment;

import app.listeners.AdClosedListener;
import app.premium.BillingHelper;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

/**
 * Runs the navigation held back while an interstitial was showing. Kind 0 requires a
 * CalculateStorageFragment host and any other kind a MainFragment; a mismatched host fails with
 * ClassCastException only when the ad closes.
 */
public final class AdClosedHandler implements AdClosedListener {

    public final int kind;
    public final Fragment host;

    public AdClosedHandler(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Nothing happens on open; navigation waits for the close.
     */
    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0: {
                // Clears the flag that the dialog listeners set true before opening the all-files
                // settings screen.
                BillingHelper.initialized = false;
                kotlinx.coroutines.scheduling.d_2 scheduler = kotlinx.coroutines.Q_2.a;
                kotlinx.coroutines.F_2 scope = e1.s_2.a(kotlinx.coroutines.internal.o_2.a);
                e1.b_2.r(scope, (L4.e_2) null, 0, (S4.p_2) (new CalculateStorageNavigationTask((CalculateStorageFragment) host, (L4.e_2) null)), 3);
                break;
            }
            default: {

                BillingHelper.initialized = false;
                kotlinx.coroutines.scheduling.d_2 scheduler = kotlinx.coroutines.Q_2.a;
                kotlinx.coroutines.F_2 scope = e1.s_2.a(kotlinx.coroutines.internal.o_2.a);
                e1.b_2.r(scope, (L4.e_2) null, 0, (S4.p_2) (new MainFragmentNavigationTask((MainFragment) host, (L4.e_2) null)), 3);
            }
        }

    }
}
