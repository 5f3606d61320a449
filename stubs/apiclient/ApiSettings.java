// Stand-in for Play services' GoogleApi.Settings: settings of an API client.
package apiclient;

public class ApiSettings {}
