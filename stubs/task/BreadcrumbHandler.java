// Stand-in for Crashlytics' breadcrumb handler: reaches the Crashlytics core.
package task;

public class BreadcrumbHandler {
    public CrashCore core;
}
