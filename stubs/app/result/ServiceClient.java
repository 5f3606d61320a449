// Stand-in for Play services' BaseGmsClient under the name the status handler uses.
package app.result;

public class ServiceClient extends BaseClient {}
