// Stand-in for Play services measurement's blocking query: no measurement service answers here (null).
package query;

public class MeasurementQuery {
    public static android.os.Bundle request(com.google.android.gms.internal.measurement.j0_2 core, com.google.android.gms.internal.measurement.G_2 receiver, int kind, long timeoutMs) {
        return null;
    }
}
