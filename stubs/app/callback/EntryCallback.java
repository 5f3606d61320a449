// Stand-in for a library's entry callback: told an entry's result.
package app.callback;

public interface EntryCallback {
    void onEntry(app.store.EntryResult result);
}
