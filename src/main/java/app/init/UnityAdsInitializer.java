package app.init;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import status.AdsStatus;

// Starts the Unity Ads SDK unless it is already initialized (MyApp hears its own start's result).
public final class UnityAdsInitializer {
    public static final String GAME_ID = "YOUR_UNITY_GAME_ID";

    public static void initialize(Activity activity) {
        if (!AdsStatus.initialized) UnityAds.initialize(activity.getApplicationContext(), GAME_ID, false, null);
    }
}
