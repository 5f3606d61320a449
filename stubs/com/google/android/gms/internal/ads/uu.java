// Stand-in for Google Mobile Ads' futures helper (short name uu): immediate futures, failed tasks, pending errors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public class uu {
    public static tasks.PendingResult e(Object value) {
        return new tasks.PendingResult(value);
    }

    public static app.async.Task d(Exception error) {
        app.async.Task task = new app.async.Task();
        task.exception = error;
        task.complete = true;
        return task;
    }

    public static void Z(Object pendingError, RuntimeException error) {
        ((AtomicReference) pendingError).compareAndSet(null, error);
    }
}
