// Stand-in for AndroidX concurrent's AbstractFuture.Failure: the exception a future failed with.
package futures;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
