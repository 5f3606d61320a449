// Stand-in for Crashlytics' AnalyticsEventReceiver: told analytics events.
package events;

public interface EventReceiver {
    void logBreadcrumb(android.os.Bundle params, String name);
}
