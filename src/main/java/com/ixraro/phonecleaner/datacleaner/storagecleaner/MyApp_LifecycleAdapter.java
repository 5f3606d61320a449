/*
 * Routes lifecycle events to MyApp. Only ON_START is acted on, and the onAny pass is ignored.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class MyApp_LifecycleAdapter implements GeneratedAdapter {
    public final MyApp target;

    public MyApp_LifecycleAdapter(MyApp myApp) {
        this.target = myApp;
    }

    // Forwards ON_START to MyApp's annotated handler.
    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always goes ahead. With a logger, approveCall decides,
            // which can stop a second call for the same event.
            if (!hasLogger || logger.approveCall("onMoveToForeground")) {
                this.target.onMoveToForeground();
            }
        }
    }
}
