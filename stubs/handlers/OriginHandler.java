// Stand-in for Firebase analytics connector's crash/clx listener holder.
package handlers;

public class OriginHandler {
    public final app.compat.MeasurementProxy measurement;
    public final registration.ListenerHandle callback;

    public OriginHandler(app.compat.MeasurementProxy measurement, registration.ListenerHandle callback) {
        this.measurement = measurement;
        this.callback = callback;
    }
}
