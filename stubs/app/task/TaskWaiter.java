// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread: the task's result, or why there is none.
package app.task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class TaskWaiter {
    public static Object await(app.async.TaskImpl task) throws ExecutionException, TimeoutException {
        if (!task.complete) throw new TimeoutException();
        if (task.exception != null) throw new ExecutionException(task.exception);
        return task.result;
    }
}
