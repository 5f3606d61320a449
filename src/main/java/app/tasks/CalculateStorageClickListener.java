/*
 * Handles clicks on several CalculateStorageFragment buttons, with the action number given at
 * construction choosing the behaviour. Action 0 opens the fragment's confirm dialog. Action 1
 * starts MainActivity and finishes the current activity. Any other value logs a proceed event and
 * moves on to the storage calculation screen. Premium users navigate there directly, while others
 * first see an interstitial whose close handler, AdClosedHandler kind 0, performs the same
 * navigation.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdManager;
import app.premium.BillingHelper;
import app.util.CommonUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment;

public final class CalculateStorageClickListener implements View.OnClickListener {
    public final int action;
    public final CalculateStorageFragment fragment;


    public CalculateStorageClickListener(final CalculateStorageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                fragment.showConfirmDialog();
                return;
            }
            case 1: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                // Both calls go through requireActivity, which throws IllegalStateException if the
                // fragment is not attached.
                fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                fragment.requireActivity().finish();
                return;
            }
            default: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                // The fragment's one extras bundle is reused and gains this key before logging;
                // when analytics is null nothing is logged, but the rest of the click still runs.
                fragment.extras.putString("proceedbtn", "proceedbtn");
                FirebaseAnalytics analytics = fragment.analytics;
                if (analytics != null) {
                    analytics.logEvent("proceedbtn", fragment.extras);
                }

                MyApp.foregroundAdCount = 1;
                if (BillingHelper.isPremium) {
                    androidx.navigation.NavController navController = fragment.navController;
                    // A null navController is reported as an uninitialized lateinit field before
                    // navigation is attempted.
                    if (navController == null) {
                        CommonUtils.throwLateinitNotInitialized("navController");
                    }

                    navController.navigate(R.id.calculateStorageScreen, null);
                } else {
                    // AdClosedHandler kind 0 casts its host to CalculateStorageFragment, which
                    // matches the fragment passed here.
                    InterstitialAdManager.showAd(fragment.requireActivity(), new AdClosedHandler(0, fragment));
                }
            }
        }
    }
}
