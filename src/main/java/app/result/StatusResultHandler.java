/*
 * Converts a status code and optional extras into a ConnectionStatus passed to the subclass's
 * onResult. It also moves the client to state 1. release clears the held result and removes this
 * handler from the client's callback collection.
 */
package app.result;

import android.app.PendingIntent;
import android.os.Bundle;

import connection.ConnectionStatus;

public abstract class StatusResultHandler {
    public final ServiceClient activeClient;
    public final ServiceClient apiClient;
    public boolean cancelled;
    public final Bundle extras;
    public final int statusCode;
    public Object result;

    public StatusResultHandler(ServiceClient client, int statusCode, Bundle bundle) {
        this.apiClient = client;
        // Both client fields refer to the same client; release works through activeClient and
        // deliverResult through apiClient.
        this.activeClient = client;
        this.result = Boolean.TRUE;
        this.cancelled = false;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    public abstract boolean isComplete();

    public abstract void onResult(ConnectionStatus status);

    public final void deliverResult() {
        PendingIntent pendingIntent;
        ServiceClient client = this.apiClient;
        int statusCode = this.statusCode;
        boolean noExtras = true;
        // Status 0 counts as success. If isComplete reports false, the client is set to state 1
        // and onResult gets code 8 with no intent. Otherwise nothing is delivered.
        if (statusCode == 0) {
            if (!isComplete()) {
                client.setState(1, null);
                onResult(new ConnectionStatus(8, null));
            }
            return;
        }
        client.setState(1, null);
        // For a nonzero code such as 4, with extras holding "pendingIntent", onResult receives
        // ConnectionStatus(4, thatIntent). Without extras the intent is null.
        Bundle bundle = this.extras;
        if (bundle != null) {
            noExtras = false;
        }
        if (noExtras) {
            pendingIntent = null;
        } else {
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        }
        onResult(new ConnectionStatus(statusCode, pendingIntent));
    }

    public final void release() {
        // The two locks are taken one after the other, never nested: first this handler's monitor,
        // then the callback collection's.
        synchronized (this) {
            this.result = null;
        }
        synchronized (this.activeClient.callbacks) {
            this.activeClient.callbacks.remove(this);
        }
    }
}
