package com.ixraro.phonecleaner.datacleaner.storagecleaner.practice;

import androidx.lifecycle.C_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;

public class AppOpenManager_LifecycleAdapter implements i_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Only a non-onAny ON_START reaches appOpenManager. When a logger is present, a("onStart")
     * must also return true.
     */
    @Override
    public final void a(n_2 event, boolean onAny, C_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == n_2.ON_START) {
            if (!hasLogger || logger.a("onStart")) {
                appOpenManager.onStart();
            }
        }
    }
}
