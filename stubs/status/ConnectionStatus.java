// Stand-in for Play services' ConnectionResult as the failure callback receives it.
package status;

public class ConnectionStatus {}
