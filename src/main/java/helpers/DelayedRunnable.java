// Delayed step of AdClosedCallback's other modes, which nothing creates: nothing to run.
package helpers;

public final class DelayedRunnable implements Runnable {
    public DelayedRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
