/*
 * Ad-closed listener with an empty body, so closing an ad triggers nothing here.
 */
package app.tasks;

import app.adcallbacks.AdClosedListener;

public final class NoOpRewardListener implements AdClosedListener {
    @Override
    public void onAdClosed() {
    }
}
