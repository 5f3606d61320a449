// Stand-in for Unity Ads' IUnityAdsShowListener: told how showing a placement ended.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    default void onUnityAdsShowStart(String placementId) {
    }

    default void onUnityAdsShowClick(String placementId) {
    }

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
