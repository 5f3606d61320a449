// Stand-in for Play services' ClientSettings: settings of a Play services client.
package app.result;

public class ClientConfig {}
