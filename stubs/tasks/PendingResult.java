// Stand-in for Guava's ListenableFuture: here always an immediate value.
package tasks;

public class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}
