// Stand-in for kotlinx-coroutines' internal CompletedExceptionally: a failed state holding its cause.
package kotlinx.coroutines;

public class v_2 {
    public final Throwable a;

    public v_2(Throwable cause, boolean handled) {
        this.a = cause;
    }
}
