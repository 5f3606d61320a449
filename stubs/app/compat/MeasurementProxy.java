// Stand-in for Play services' AppMeasurementSdk: wraps the measurement core and keeps event listeners.
package app.compat;

public class MeasurementProxy {
    public Object impl;
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();

    public void addEventListener(eventrules.MeasurementListener listener) {
        listeners.add(listener);
    }
}
