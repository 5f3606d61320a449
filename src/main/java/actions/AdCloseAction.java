// Closing the interstitial shown before an image preview: the preview is already open.
package actions;

import app.adcallbacks.AdClosedListener;

public final class AdCloseAction implements AdClosedListener {
    public AdCloseAction(Object adapter, int kind) {
    }

    @Override
    public void onAdClosed() {
    }
}
