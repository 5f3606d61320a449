/*
 * Static app-open ad state shared by the loader and the presenter. loadAd starts at most one AdMob
 * load with MyApp.appOpenId. showAdIfAvailable shows a held ad under a FullScreenContentCallback,
 * or starts a load when none is held.
 */
package com.google.android.gms.internal.play_billing;

import android.app.Activity;

import app.ads2.AppOpenAdLoadCallback;
import app.ads2.FullScreenContentCallback;
import app.premium.BillingHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;

// The app-open ad manager: whether an ad is loading, the loaded ad, and whether one is showing.
public final class AppOpenAdManager {
    public static boolean isLoading;
    public static AppOpenAd appOpenAd;
    public static boolean isShowing;

    public static void loadAd(Activity activity) {
        // A load is skipped when one is already running, when an ad is already held, when there is
        // no activity, or when the user is premium.
        if (isLoading || appOpenAd != null || activity == null || BillingHelper.isPremium) return;
        isLoading = true;
        AppOpenAd.load(activity, MyApp.appOpenId, new AdRequest.Builder().build(), new AppOpenAdLoadCallback());
    }

    public static void showAdIfAvailable(Activity activity) {
        if (activity == null || isShowing) return;
        if (appOpenAd == null) {
            // With no ad held, this call only starts a load; the caller must call again later for
            // the ad to show.
            loadAd(activity);
            return;
        }
        // Set before show, so a second call while the ad is on screen returns at the isShowing
        // check.
        isShowing = true;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback(activity, 0));
        appOpenAd.show(activity);
    }
}
