// Stand-in for Play services' Task: a result or an exception once complete.
package app.async;

public class Task {
    public boolean complete;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
