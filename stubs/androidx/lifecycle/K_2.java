// Stand-in for AndroidX ProcessLifecycleOwner: G = the instance, D = its lifecycle; ON_START when the first activity starts.
package androidx.lifecycle;

public class K_2 implements LifecycleOwner {
    public static final K_2 G = new K_2();
    public final Lifecycle D = new Lifecycle(this);
    private int started;

    private K_2() {
        D.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return D;
    }

    public void activityStarted() {
        if (started++ == 0) D.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void activityStopped() {
        if (--started == 0) D.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
