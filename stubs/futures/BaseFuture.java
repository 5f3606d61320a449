// Stand-in for AndroidX concurrent's AbstractFuture: sets a result once and completes it.
package futures;

public class BaseFuture {
    public static final BaseFuture ATOMIC_HELPER = new BaseFuture();

    public synchronized boolean casValue(work.SettableResult future, Object expect, Object update) {
        if (future.value != expect) return false;
        future.value = update;
        return true;
    }

    public static void complete(work.SettableResult future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
