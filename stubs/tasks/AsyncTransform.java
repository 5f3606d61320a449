// Stand-in for Guava's AsyncFunction: maps a value to a future.
package tasks;

public interface AsyncTransform {
    PendingResult wrapVoidResult(Object input);
}
