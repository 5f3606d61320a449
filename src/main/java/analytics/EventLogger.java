/*
 * Forwards analytics events to a measurement backend after rule checks, and keeps at most one
 * event handler per origin. logEvent sends an event through three EventRules checks before handing
 * it to the wrapped measurement object. registerListener builds a handler for the origins "fiam",
 * "crash" or "clx", records it in the listeners map and returns a handle tied to that origin.
 */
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
    /**
     * Maps an origin string to its handler object; registerListener reads and writes it.
     */
    public final ConcurrentHashMap listeners;

    public EventLogger(MeasurementProxy appMeasurement) {
        G_2.i(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        if (EventRules.isOriginAllowed(origin) && EventRules.areParamsAllowed(bundle, name) && EventRules.isEventAllowed(origin, name, bundle)) {
            if ("clx".equals(origin) && "_ae".equals(name)) {
                // Writes into the caller's bundle, so the extra "_r" entry stays in it after the
                // call.
                bundle.putLong("_r", 1);
            }
            j0_2 measurement = (j0_2) this.appMeasurement.impl;
            measurement.getClass();
            measurement.b(new d0_2(measurement, origin, name, bundle, true));
        }
    }

    public final ListenerHandle registerListener(ListenerHandle callback, String origin) {
        if (!EventRules.isOriginAllowed(origin)) {
            return null;
        }
        // An origin that already has a handler gets null, and the existing handler is kept.
        if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null) {
            return null;
        }
        Object handler = null;
        if ("fiam".equals(origin)) {
            FiamHandler fiamHandler = new FiamHandler();
            fiamHandler.callback = callback;
            fiamHandler.measurement = this.appMeasurement;
            MeasurementListener eventListener = new MeasurementListener(fiamHandler, 0);
            fiamHandler.eventListener = eventListener;
            this.appMeasurement.addEventListener(eventListener);
            fiamHandler.eventNames = new HashSet();
            handler = fiamHandler;
        } else if ("crash".equals(origin) || "clx".equals(origin)) {
            handler = new OriginHandler(this.appMeasurement, callback);
        }
        if (handler == null) {
            return null;
        }
        // Stored only after a handler was built, so an origin with no handler type leaves the map
        // unchanged.
        this.listeners.put(origin, handler);
        return new ListenerHandle(6, this, origin);
    }
}
