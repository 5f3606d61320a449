package app.ads2;

import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.play_billing.AppOpenAdManager;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.StartFragment;

import billing.AppState;

/**
 * App open load callback. It stores the ad in AppOpenAdManager.appOpenAd and shows it through the StartFragment
 * registered in AppState.
 */
public final class AppOpenAdLoadCallback extends AdLoadCallback {

    @Override
    public final void onAdLoaded(Object loadedAd) {
        AppOpenAd ad = (AppOpenAd) loadedAd;
        Log.d( "TAGappOpenAd", "app open Ad open was loaded.");
        // Handle the loaded app open Ad
        AppOpenAdManager.appOpenAd = ad;
        // AppOpenAdManager.isLoading is cleared on both success and failure.
        AppOpenAdManager.isLoading= false;

        // Try to show the Ad if we're in a visible state and
        // fragment is currently visible
        if (AppState.listener != null) {
            // Assumes the registered listener is a StartFragment. Any other type throws
            // ClassCastException.
            StartFragment fragment = (StartFragment) AppState.listener;
            boolean canShowAd = fragment.isVisible() &&
                    fragment.isAdded() &&
                    !fragment.isHidden() &&
                    !fragment.isRemoving();
            // appOpenAdShown allows only one show per fragment, even if a later load succeeds.
            if (canShowAd && !fragment.appOpenAdShown) {
                Log.d(fragment.logTag, "App Open Ad Loaded - Showing Ad");
                AppOpenAdManager.showAdIfAvailable(fragment.requireActivity());
                fragment.appOpenAdReady = true;
                fragment.appOpenAdShown = true;
            } else {
                Log.d(fragment.logTag, "Ad loaded but fragment not visible or ad already showing");
            }
        }

        if (AppOpenAdManager.isShowing){
            AppOpenAdManager.isShowing = false;
        }
    }

    // appopen ad
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TAGappOpenAd", "app open ad error"+loadAdError.message);
        AppOpenAdManager.isLoading = false;

        if (AppState.listener != null) {
            StartFragment fragment = (StartFragment) AppState.listener;
            String errorMessage = "Ad failed to load: " + loadAdError.message;
            Log.d(fragment.logTag, errorMessage);

            // Update the ad ready status if needed
            fragment.appOpenAdReady = false;
            fragment.appOpenAdShown = false;
        }
        // Drops any stored ad after a failure, so no earlier ad remains in AppOpenAdManager.appOpenAd.
        AppOpenAdManager.appOpenAd = null;
    }
}
