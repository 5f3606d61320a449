/*
 * Implements MeasurementApi by delegating each call to a single j0_2 instance. Some calls return
 * its result directly, the string getters go through MeasurementQuery.request and G_2.z1 with a
 * String class, and the writes wrap their arguments in a task object passed to b.
 */
package app.measurement;

import api.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.j0_2;

import java.util.List;
import java.util.Map;

import query.MeasurementQuery;

/**
 * Bridges the measurement interface to the measurement client.
 */
public final class AppMeasurementBridge implements MeasurementApi {

    /** A reference to the App Measurement module. */
    public final j0_2 appMeasurement;

    public AppMeasurementBridge(j0_2 appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final long getCurrentTimeMillis() {
        // The result of d is returned as is, with no conversion.
        return appMeasurement.d();
    }

    @Override
    public final String getAppInstanceId() {
        // The four string getters differ only in the int and long passed to
        // MeasurementQuery.request; this one alone passes 50L, the others 500L.
        return (String) G_2.z1(MeasurementQuery.request(appMeasurement, new G_2(), 1, 50L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        return (String) G_2.z1(MeasurementQuery.request(appMeasurement, new G_2(), 4, 500L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        return (String) G_2.z1(MeasurementQuery.request(appMeasurement, new G_2(), 3, 500L), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        return (String) G_2.z1(MeasurementQuery.request(appMeasurement, new G_2(), 0, 500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String value) {
        // The given string is passed to c and its int result returned unchanged.
        return appMeasurement.c(value);
    }

    @Override
    public final void unsetUserProperty(String name) {
        // unsetUserProperty and removeUserProperty both build an X_2 for the name; they differ
        // only in the final int, 1 here and 0 there.
        appMeasurement.b(
                new X_2(
                        appMeasurement,
                        name, 1));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        // Both strings go to f unchanged and its List is returned as is.
        return appMeasurement.f(origin, name);
    }

    @Override
    public final void removeUserProperty(String key) {
        appMeasurement.b(
                new X_2(
                        appMeasurement,
                        key, 0));
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean getAllProperties) {
        // The flag is forwarded unchanged, and the Map from g is returned as is.
        return appMeasurement.g(origin, name, getAllProperties);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        // The bundle is handed to U_2 with a final 0 and queued through b, like the other write
        // calls.
        appMeasurement.b(
                new U_2(
                        appMeasurement,
                        bundle, 0));
    }

    @Override
    public final void logEvent(String appEventName, String appEventParameter, Bundle bundle) {
        // The final true is the only fixed argument; the name, parameter and bundle pass through
        // to d0_2 unchanged.
        appMeasurement.b(
                new d0_2(
                        appMeasurement,
                        appEventName, appEventParameter, bundle, true));
    }

    @Override
    public final void setConditionalUserProperty(
            String appEventName, String appEventParameter, Bundle bundle) {
        // Same argument shape as logEvent, but wrapped in V_2 with a final int 0 rather than a
        // boolean.
        appMeasurement.b(
                new V_2(
                        appMeasurement,
                        appEventName, appEventParameter, bundle, 0));
    }
}
