/*
 * Static wrapper for a Unity Ads interstitial. load registers a fresh instance as the load
 * listener, and its success records the loaded placement and sets isReady. show clears isReady and
 * then shows the stored placement, so one successful load permits one show.
 */
package app.unity;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// The Unity Ads interstitial backup: loads a placement and shows it once loaded.
public final class UnityAdHelper implements IUnityAdsLoadListener {
    public static boolean isReady;
    public static String placementId;

    public static void load(String placementId) {
        UnityAds.load(placementId, new UnityAdHelper());
    }

    public static void show(Activity activity, IUnityAdsShowListener listener) {
        // This is cleared before showing, so a later isReady check fails until another load
        // succeeds.
        isReady = false;
        UnityAds.show(activity, placementId, listener);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAdHelper.placementId = placementId;
        isReady = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failure leaves placementId unchanged but keeps show from being attempted by callers
        // that check isReady.
        isReady = false;
    }
}
