// Stand-in for Play services' Api.Client: a connected API client.
package app.result;

public interface ApiClient {}
