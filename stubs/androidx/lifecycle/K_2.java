// Stand-in for AndroidX ProcessLifecycleOwner: G = the instance, D = its lifecycle; ON_START when the first activity
// starts, ON_STOP when the last one stops. Each application (Robolectric makes one per test) is a new process.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class K_2 implements LifecycleOwner {
    public static final K_2 G = new K_2();
    public final Lifecycle D = new Lifecycle(this);
    private int started;
    private Application process;

    private K_2() {
        D.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return D;
    }

    public void activityStarted(Activity activity) {
        if (activity.getApplication() != process) {
            process = activity.getApplication();
            started = 0;
            D.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        if (started++ == 0) D.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() == process && --started == 0) D.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
