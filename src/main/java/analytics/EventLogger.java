package analytics;

import android.os.Bundle;

import app.compat.MeasurementProxy;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.j0_2;

import eventrules.EventRules;
import eventrules.MeasurementListener;

import handlers.OriginHandler;

import inappmessaging.FiamHandler;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.G_2;

import registration.ListenerHandle;

public final class EventLogger implements AnalyticsConnector {
    public static volatile EventLogger instance;
    public final MeasurementProxy appMeasurement;
    public final ConcurrentHashMap listeners;

    public EventLogger(MeasurementProxy appMeasurement) {
        G_2.i(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String str, String str2, Bundle bundle) {
        if (EventRules.isOriginAllowed(str) && EventRules.areParamsAllowed(bundle, str2) && EventRules.isEventAllowed(str, str2, bundle)) {
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1);
            }
            j0_2 measurement = (j0_2) this.appMeasurement.impl;
            measurement.getClass();
            measurement.b(new d0_2(measurement, str, str2, bundle, true));
        }
    }

    public final ListenerHandle registerListener(ListenerHandle callback, String str) {
        if (!EventRules.isOriginAllowed(str)) {
            return null;
        }
        if (!str.isEmpty() && this.listeners.containsKey(str) && this.listeners.get(str) != null) {
            return null;
        }
        Object obj = null;
        if ("fiam".equals(str)) {
            FiamHandler fiamHandler = new FiamHandler();
            fiamHandler.callback = callback;
            fiamHandler.measurement = this.appMeasurement;
            MeasurementListener eventListener = new MeasurementListener(fiamHandler, 0);
            fiamHandler.eventListener = eventListener;
            this.appMeasurement.addEventListener(eventListener);
            fiamHandler.eventNames = new HashSet();
            obj = fiamHandler;
        } else if ("crash".equals(str) || "clx".equals(str)) {
            obj = new OriginHandler(this.appMeasurement, callback);
        }
        if (obj == null) {
            return null;
        }
        this.listeners.put(str, obj);
        return new ListenerHandle(6, this, str);
    }
}
