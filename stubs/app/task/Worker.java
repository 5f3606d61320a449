// Stand-in for Crashlytics' background worker: runs each submitted task at once and returns it completed.
package app.task;

import app.async.TaskImpl;

public class Worker {
    public TaskImpl submit(java.util.concurrent.Callable<?> callable) {
        TaskImpl task = new TaskImpl();
        try {
            task.result = callable.call();
        } catch (Exception e) {
            task.exception = e;
        }
        task.complete = true;
        return task;
    }
}
