/*
 * Relays lifecycle events to appOpenManager: only ON_START outside an onAny dispatch reaches
 * onStart.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.practice;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // An onAny dispatch returns before the event check, so it never triggers onStart.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call runs directly; a logger must first approve "onStart".
            if (!hasLogger || logger.approveCall("onStart")) {
                appOpenManager.onStart();
            }
        }
    }
}
