package app.tasks;

import adcallbacks.AdClosedListener;

public final class NoOpRewardListener implements AdClosedListener {
}
