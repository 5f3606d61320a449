// Stand-in for Play services measurement's event logger: logs an event.
package measurement;

public interface EventLogger {
    void logEvent(String name, android.os.Bundle params);
}
