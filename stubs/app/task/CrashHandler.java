// Stand-in for Crashlytics' CrashlyticsController: its worker runs crash tasks.
package app.task;

public class CrashHandler {
    public final Worker worker = new Worker();
}
