// Stand-in for Unity Ads' UnityAds: initialize reports to its listener (a non-numeric game id fails); load and show report that nothing was shown.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Every call only posts its listener callback to the main thread: load always reports NO_FILL and
 * show always reports NOT_READY, while Unity Ads fetches and displays real ads.
 */
public class UnityAds {
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) post(() -> {
            if (gameId != null && gameId.matches("\\d+")) listener.onInitializationComplete();
            else listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Invalid game id: " + gameId);
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for " + placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (listener != null) post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
    }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INTERNAL_ERROR, NO_FILL }

    public enum UnityAdsShowError { INTERNAL_ERROR, NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
