// Stand-in for Play services' RemoteCall: runs a call on a connected client and completes a task source.
package app.common;

public interface RemoteCall {
    void accept(app.result.ApiClient client, Object source);
}
