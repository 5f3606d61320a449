// Stand-in for Play services' AppSet ID client: answers with a task (never completed here).
package app.appset;

public class AppSetClient {
    public AppSetClient fallback;

    public app.async.Task getAppSetIdInfo() {
        return new app.async.TaskImpl();
    }
}
