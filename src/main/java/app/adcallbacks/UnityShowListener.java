package app.adcallbacks;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// Show listener of the Unity backup interstitial. InterstitialAdManager.showAd released the caller
// when it turned to the backup, so the end of this ad releases no one again.
public final class UnityShowListener implements IUnityAdsShowListener {
    public final AdClosedListener listener;
    public final int kind;

    public UnityShowListener(AdClosedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    }
}
