// Stand-in for Play services' Task as returned by API calls.
package async;

public class TaskHandle extends app.async.Task {}
