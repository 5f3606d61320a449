/*
 * Load callback for the large-files rewarded ad. It dismisses the shared LoadingDialogHelper
 * dialog on both the loaded path and the failed path, so the dialog closes however the load ends.
 * The activity and reward callback are only stored.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdLoadCallback;

import rewards.RewardCallback;

import shared.LoadingDialogHelper;

// The large-files rewarded ad load: whether or not an ad fills, the loading dialog goes.
public final class RewardLoadCallback extends AdLoadCallback {
    public final FragmentActivity activity;
    public final RewardCallback rewardCallback;

    public RewardLoadCallback(FragmentActivity activity, RewardCallback rewardCallback) {
        this.activity = activity;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onAdLoaded(Object ad) {
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        LoadingDialogHelper.dismiss();
    }
}
