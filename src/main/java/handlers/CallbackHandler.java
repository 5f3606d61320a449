package handlers;

import callbacks.ActivityCallback;
import work.OnConsentInfoUpdateFailureListener;

// Kind 17: the consent-info update failed; gathering completes with the error.
public final class CallbackHandler implements OnConsentInfoUpdateFailureListener {
    public final ActivityCallback callback;

    public CallbackHandler(ActivityCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(Exception error) {
        callback.consentGatheringComplete(error);
    }
}
