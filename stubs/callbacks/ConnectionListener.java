// Stand-in for Play services' ConnectionCallbacks: told of connection and suspension.
package callbacks;

public interface ConnectionListener {
    void setLevel(int cause);

    void onConnected();
}
