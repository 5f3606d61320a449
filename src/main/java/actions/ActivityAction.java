package actions;

import android.app.Activity;

import callbacks.ActivityCallback;
import work.OnConsentInfoUpdateSuccessListener;

// Kind 8: consent info updated (no form is required here), so gathering is complete.
public final class ActivityAction implements OnConsentInfoUpdateSuccessListener {
    public final ActivityCallback callback;

    public ActivityAction(int kind, Activity activity, ActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        callback.consentGatheringComplete(null);
    }
}
