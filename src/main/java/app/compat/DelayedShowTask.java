package app.compat;

import android.app.Activity;

import app.adcallbacks.AdClosedListener;
import app.adcallbacks.UnityShowListener;
import app.unity.UnityAdHelper;

// Kind 16: shows the Unity backup interstitial once its delayed load is done. The caller was
// already released by InterstitialAdManager.showAd, so nothing is called when no ad loaded.
public final class DelayedShowTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final AdClosedListener listener;

    public DelayedShowTask(int kind, Activity activity, AdClosedListener listener) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (UnityAdHelper.isReady) UnityAdHelper.show(activity, new UnityShowListener(listener, 0));
    }
}
