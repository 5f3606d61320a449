// Stand-in for Play services' Api.ClientKey: identifies an API's client.
package support;

public class ClientKey {}
