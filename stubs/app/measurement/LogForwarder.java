// Stand-in for Play services measurement's log-level bridge: holds the measurement service.
package app.measurement;

public class LogForwarder {
    public Object service;
}
