// Stand-in for Play services ads' RewardedAd: load never fills, reports a no-fill error.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }
}
