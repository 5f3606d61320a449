// Stand-in for Play services ads' AdLoadCallback (app-open, interstitial and rewarded loads): told the loaded ad or the load error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
