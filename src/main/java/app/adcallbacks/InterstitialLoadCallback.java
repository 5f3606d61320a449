/*
 * Writes the outcome of an interstitial load into InterstitialAdManager's static fields. Success
 * stores the ad and marks it loaded and not failed. Failure drops the ad and marks it failed. Both
 * paths clear isLoading.
 */
package app.adcallbacks;

import com.google.android.gms.ads.LoadAdError;

import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Keeps a loaded interstitial in InterstitialAdManager, or marks the load failed.
public final class InterstitialLoadCallback extends AdLoadCallback {
    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAdManager.interstitialAd = (InterstitialAd) ad;
        InterstitialAdManager.isLoaded = true;
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isFailed = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isFailed = true;
    }
}
