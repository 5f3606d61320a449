// Stand-in for Play services measurement's session component: holds the measurement service.
package app.measurement;

public class MeasurementComponent {
    public Object service;

    public void checkOnWorkerThread() {}

    public void checkInitialized() {}
}
