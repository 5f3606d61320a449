// Stand-in for a library callback that takes a listener.
package callback;

public interface ValueCallback {
    void setListener(coreutil.Listener listener);
}
