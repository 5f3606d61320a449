package app.adcallbacks;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// Releases the caller when the Unity interstitial ends or fails to show.
public final class UnityShowListener implements IUnityAdsShowListener {
    public final AdClosedListener listener;
    public final int kind;

    public UnityShowListener(AdClosedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        listener.onAdClosed();
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        listener.onAdClosed();
    }
}
