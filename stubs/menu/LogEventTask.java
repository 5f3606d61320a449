// Stand-in for Play services measurement's posted log-event task: logs the event when run.
package menu;

public class LogEventTask implements Runnable {
    public final String name;
    public final android.os.Bundle params;

    public LogEventTask(Object logger, String name, android.os.Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        android.util.Log.d("FA", "Logging event " + name + " " + params);
    }
}
