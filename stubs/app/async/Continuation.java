// Stand-in for Play services' Continuation: maps a finished task to a result.
package app.async;

public interface Continuation {
    Object then(Task task);
}
