/*
 * Runs when a remote-config fetch task finishes. It copies the interstitial unit id into MyApp's
 * static field, then starts the Mobile Ads SDK with a listener that holds the same config store.
 * The fragment is used only for its context.
 */
package tasks;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.StartFragment;

import app.tasks.AdInitListener;

import remoteconfig.ConfigStore;

// Kind 3: applies the fetched remote config, then starts the ads SDK, whose listener starts the
// interstitial with "inter_ID".
public final class ConfigFetchListener implements OnCompleteListener<Boolean> {
    public final int kind;
    public final StartFragment fragment;
    public final ConfigStore remoteConfig;

    public ConfigFetchListener(int kind, StartFragment fragment, ConfigStore remoteConfig) {
        this.kind = kind;
        this.fragment = fragment;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The task's result is not checked; the id is read from the store whether the fetch
        // succeeded or not.
        MyApp.interstitialId = remoteConfig.getString("inter_ID");
        // A detached fragment has no context, so the SDK start is skipped.
        if (fragment.getContext() != null) MobileAds.initialize(fragment.getContext(), new AdInitListener(remoteConfig));
    }
}
