// Stand-in for the UMP consent SDK's consent-info update request: completes without a form (no longer in progress), calling the success listener on the main thread.
package work;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdConfig;
import requests.RequestLoader;

public class RequestTask implements Runnable {
    final OnConsentInfoUpdateSuccessListener success;
    final common.RequestManager manager;

    public RequestTask(RequestLoader loader, Activity activity, AdConfig config, OnConsentInfoUpdateSuccessListener success,
            OnConsentInfoUpdateFailureListener failure) {
        this.success = success;
        this.manager = loader.manager;
    }

    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (manager.lock) {
                manager.requestInProgress = false;
            }
            success.onConsentInfoUpdateSuccess();
        });
    }
}
