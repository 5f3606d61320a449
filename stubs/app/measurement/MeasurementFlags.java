// Stand-in for Play services measurement's feature flags: the session flags read here.
package app.measurement;

public class MeasurementFlags {
    public static final Object SESSION_AIB = "session_aib";
    public static final Object SESSION_SSR = "session_ssr";
    public static final Object RESET_ON_SESSION = "reset_on_session";
}
