package com.ixraro.phonecleaner.datacleaner.storagecleaner.practice;

import android.app.Activity;

import com.google.android.gms.internal.play_billing.AppOpenAdManager;

// On process start, shows the app-open ad over the current activity (or loads one).
public class AppOpenManager {
    public Activity currentActivity;

    public void onStart() {
        AppOpenAdManager.showAdIfAvailable(currentActivity);
    }
}
