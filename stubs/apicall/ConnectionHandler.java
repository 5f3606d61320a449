// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks: told of connections.
package apicall;

public interface ConnectionHandler {}
