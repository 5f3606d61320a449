// Stand-in for Crashlytics' BreadcrumbSource: takes the handler breadcrumbs go to.
package crashlog;

public interface BreadcrumbProvider {
    void setAnalyticsReceiver(task.BreadcrumbHandler handler);
}
