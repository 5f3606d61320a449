// Stand-in for Play services measurement's network response handler: logs the response status.
package measurement;

public class ResponseHandler {
    public void handleResponse(String name, int status, Throwable error, byte[] data, java.util.Map headers) {
        android.util.Log.d("FA", name + " response " + status, error);
    }
}
