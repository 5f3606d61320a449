// Stand-in for Play services' TaskCompletionSource: completes its task with a result.
package app.async;

public class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.result = result;
        task.complete = true;
    }
}
