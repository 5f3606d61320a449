// Stand-in for Play services measurement's scion runtime: app id and logger.
package measurement;

public class MeasurementRuntime {
    public String appId;
    public final Logger logger = new Logger();

    public static void checkInitialized(Logger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }
}
