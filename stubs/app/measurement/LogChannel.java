// Stand-in for Play services measurement's log channel: writes messages at one level to logcat.
package app.measurement;

public class LogChannel {
    public final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void log(String msg) {
        android.util.Log.println(level, "FA", msg);
    }

    public void logWithArg(Object a, String msg) {
        log(msg + ": " + a);
    }

    public void logWithTwoArgs(Object a, Object b, String msg) {
        log(msg + ": " + a + ", " + b);
    }

    public void logWithThreeArgs(String msg, Object a, Object b, Object c) {
        log(msg + ": " + a + ", " + b + ", " + c);
    }
}
