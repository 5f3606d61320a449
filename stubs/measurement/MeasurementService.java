// Stand-in for Play services measurement's scion service: the runtime and a scheduler on the main thread.
package measurement;

public class MeasurementService {
    public MeasurementRuntime runtime;

    public android.os.Handler getScheduler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
}
