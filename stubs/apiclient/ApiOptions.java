// Stand-in for Play services' Api.ApiOptions: marks an API's options.
package apiclient;

public interface ApiOptions {}
