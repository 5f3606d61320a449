/*
 * Binder proxy for the client telemetry service that passes the binder, interface descriptor and
 * code straight to its base class.
 */
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.w4_2;

public final class TelemetryServiceProxy extends w4_2 {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
