// Stand-in for Play services' TaskImpl: a task that can also be canceled.
package app.async;

public class TaskImpl extends Task {
    public boolean canceled;
}
