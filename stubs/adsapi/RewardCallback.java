// Stand-in for Play services ads' internal reward event: told when a reward is earned.
package adsapi;

public interface RewardCallback {
    void onRewardEarned();
}
