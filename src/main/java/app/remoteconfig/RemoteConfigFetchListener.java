/*
 * Completion listener for a Remote Config fetch. On any outcome it reads the "inter_ID" string and
 * starts InterstitialAdManager with the application context and the AdClosedListener waiting on
 * the ad.
 */
package app.remoteconfig;

import android.app.Activity;

import app.adcallbacks.AdClosedListener;
import app.ads.InterstitialAdManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Kind 1: once remote config is fetched, starts the interstitial with its "inter_ID".
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final Activity activity;
    public final AdClosedListener listener;
    public final int kind;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig, Activity activity, AdClosedListener listener, int kind) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The task's success is not checked, so after a failed fetch the value read is whatever
        // remote config already holds locally. The stored kind plays no part here.
        InterstitialAdManager.initialize(activity.getApplicationContext(), remoteConfig.getString("inter_ID"), listener);
    }
}
