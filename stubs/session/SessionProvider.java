// Stand-in for a library's session provider: a store and its manager.
package session;

public class SessionProvider {
    public final storage.SessionStore store;
    public final manage.SessionManager manager;

    public SessionProvider(storage.SessionStore store, manage.SessionManager manager) {
        this.store = store;
        this.manager = manager;
    }
}
