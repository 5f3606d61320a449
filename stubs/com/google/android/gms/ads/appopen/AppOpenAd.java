// Stand-in for Play services ads' AppOpenAd: like InterstitialAd, load(...) never fills.
package com.google.android.gms.ads.appopen;

public class AppOpenAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
