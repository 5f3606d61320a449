// Stand-in for Play services ads' internal rewarded ad: holds the earned-reward listener.
package rewarded;

public class RewardedAdHandler {
    public Listener rewardListener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
