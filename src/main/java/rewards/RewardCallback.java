package rewards;

import android.util.Log;

import rewarded.RewardedAdHandler;

// Hears the reward of the large-files rewarded ad; the screen opens either way (UiRunnable).
public final class RewardCallback implements RewardedAdHandler.Listener {
    @Override
    public void onUserEarnedReward() {
        Log.d("##i MyRewardedAdHelper", "Reward earned.");
    }
}
