// Stand-in for Play services' connection callbacks target: told of connection and suspension.
package connection;

public class ConnectionDelegate {
    public void setLevel(int cause) {}

    public void onConnected() {}
}
