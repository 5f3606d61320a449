// Stand-in for Crashlytics' keyed log store: its session and its cached entries.
package app.task;

public class Store {
    public Session session;
    public final Cache cache = new Cache();

    public static class Cache {
        public final java.util.HashMap<Object, Object> entries = new java.util.HashMap<>();
    }
}
