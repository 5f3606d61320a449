/*
 * Waits for the ads SDK to finish initializing. It then sets up the interstitial ad manager with
 * the application context, the unit id stored under the remote config key "inter_ID", and a
 * listener that does nothing when an ad closes.
 */
package app.tasks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.InterstitialAdManager;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;

import remoteconfig.ConfigStore;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final ConfigStore remoteConfig;

    public AdInitListener(ConfigStore remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        ConfigStore firebaseRemoteConfig = this.remoteConfig;
        CommonUtils.checkParameterNotNull(firebaseRemoteConfig, "$firebaseRemoteConfig");
        CommonUtils.checkParameterNotNull(initializationStatus, "it");

        // The unit id is read when initialization completes, not when this listener is built.
        InterstitialAdManager.initialize(MainActivity.instance().getApplicationContext(), firebaseRemoteConfig.getString("inter_ID"), new NoOpRewardListener());
    }
}
