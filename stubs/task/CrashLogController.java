// Stand-in for Crashlytics' CrashlyticsController: a log store whose worker runs its tasks.
package task;

public class CrashLogController extends app.task.Store {
    public final app.task.Worker worker = new app.task.Worker();
}
