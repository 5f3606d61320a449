// Stand-in for Play services ads' RewardedAd.load (short name pc.a): never fills, reports a no-fill error.
package com.google.android.gms.internal.ads;

import android.content.Context;

import appopen.AdLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class pc {
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }
}
