// Stand-in for Play services measurement's network response callback.
package measurement;

public interface ResponseListener {
    void logEvent(String name, int status, Throwable error, byte[] data, java.util.Map headers);
}
