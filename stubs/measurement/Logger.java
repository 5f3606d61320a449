// Stand-in for Play services measurement's logger: its tag and error channel write to logcat.
package measurement;

public class Logger {
    public final Logger errorChannel = this;

    public String getTag() {
        return "FA";
    }

    public void log(String code, String message) {
        android.util.Log.e(getTag(), code + ": " + message);
    }
}
