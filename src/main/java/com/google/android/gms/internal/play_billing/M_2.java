package com.google.android.gms.internal.play_billing;

import android.app.Activity;

import app.ads2.AppOpenAdLoadCallback;
import app.ads2.FullScreenContentCallback;
import app.premium.BillingHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.U4_2;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;

// The app-open ad manager: a = loading, b = the loaded ad, c = showing.
public final class M_2 {
    public static boolean a;
    public static U4_2 b;
    public static boolean c;

    public static void a(Activity activity) {
        if (a || b != null || activity == null || BillingHelper.isPremium) return;
        a = true;
        U4_2.load(activity, MyApp.appOpenId, new AdRequest.Builder().build(), new AppOpenAdLoadCallback());
    }

    public static void c(Activity activity) {
        if (activity == null || c) return;
        if (b == null) {
            a(activity);
            return;
        }
        c = true;
        b.setFullScreenContentCallback(new FullScreenContentCallback(activity, 0));
        b.show(activity);
    }
}
