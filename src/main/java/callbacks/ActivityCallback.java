/*
 * Its onAdClosed does nothing. consentGatheringComplete logs a warning under the MyApp tag only
 * when it is given an error. The null that ActivityAction passes logs nothing.
 */
package callbacks;

import android.util.Log;

import app.adcallbacks.AdClosedListener;

// Kind 1: MyApp's consent-gathering callback, and AudioFragment's ad-closed listener (nothing to do).
public final class ActivityCallback implements AdClosedListener {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
    }

    public void consentGatheringComplete(Exception error) {
        if (error != null) {
            Log.w("MyApp", "Consent: " + error.getMessage());
        }
    }
}
