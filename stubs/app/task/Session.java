// Stand-in for Crashlytics' session: whether it is closed.
package app.task;

public class Session {
    public final java.util.concurrent.atomic.AtomicBoolean closed = new java.util.concurrent.atomic.AtomicBoolean();
}
