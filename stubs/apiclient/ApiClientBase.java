// Stand-in for Play services' GoogleApi: without Play services each submitted call gets a task that never completes.
package apiclient;

public class ApiClientBase {
    public final android.content.Context context;

    public ApiClientBase(android.content.Context context, app.compat.ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.context = context;
    }

    public async.TaskHandle submitCall(int method, apicall.RemoteCall call) {
        return new async.TaskHandle();
    }
}
