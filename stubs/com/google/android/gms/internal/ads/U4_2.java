// Stand-in for Play services ads' AppOpenAd (short name U4_2): like InterstitialAd, load(...) never fills.
package com.google.android.gms.internal.ads;

public class U4_2 extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
