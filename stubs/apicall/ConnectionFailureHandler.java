// Stand-in for Play services' OnConnectionFailedListener: told of failed connections.
package apicall;

public interface ConnectionFailureHandler {}
