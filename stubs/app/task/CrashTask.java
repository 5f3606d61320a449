// Stand-in for Crashlytics' crash-writing task: nothing is written here.
package app.task;

public class CrashTask implements java.util.concurrent.Callable<Object> {
    public CrashTask(CrashHandler handler, long time, Throwable error, Thread thread, app.settings.SettingsProvider settings) {}

    @Override
    public Object call() {
        return null;
    }
}
