// Stand-in for Firebase's AnalyticsConnectorHandle: a registered listener of one origin.
package registration;

public class ListenerHandle {
    public final int kind;
    public final Object connector;
    public final String origin;

    public ListenerHandle(int kind, Object connector, String origin) {
        this.kind = kind;
        this.connector = connector;
        this.origin = origin;
    }
}
