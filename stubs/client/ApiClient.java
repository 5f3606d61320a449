// Stand-in for Play services' client connection-failure target: told the failed connection's status.
package client;

public interface ApiClient {
    void onStatus(status.ConnectionStatus status);
}
