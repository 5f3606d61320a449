// Stand-in for Play services' OnConnectionFailedListener: told the failure status.
package connection;

public interface ConnectionCallback {
    void registerCallback(status.ConnectionStatus status);
}
