// Stand-in for Crashlytics' CrashlyticsCore: its start time and controller.
package task;

public class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public CrashLogController controller;
}
