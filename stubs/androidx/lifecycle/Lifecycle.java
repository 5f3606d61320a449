// Stand-in for AndroidX lifecycle's Lifecycle and LifecycleRegistry: holds the state and tells observers of events.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;
    private CoroutineScope scope;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    // a = addObserver; the new observer first gets the events up to the current state.
    public void a(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        for (int i = 0; i + 2 <= state.ordinal(); i++) {
            dispatch(observer, Event.values()[i]);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        State next;
        switch (event) {
            case ON_CREATE: case ON_STOP: next = State.CREATED; break;
            case ON_START: case ON_PAUSE: next = State.STARTED; break;
            case ON_RESUME: next = State.RESUMED; break;
            // ON_ANY falls through to here and destroys the lifecycle, whereas AndroidX rejects
            // ON_ANY with an IllegalArgumentException.
            default: next = State.DESTROYED;
        }
        if (next == state) {
            return;
        }
        state = next;
        for (LifecycleObserver o : new ArrayList<>(observers)) {
            dispatch(o, event);
        }
        if (next == State.DESTROYED && scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    // Main-dispatched scope cancelled when this lifecycle is destroyed (lifecycleScope).
    public CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (state == State.DESTROYED) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    // Event observers directly, others through their generated _LifecycleAdapter or @OnLifecycleEvent methods.
    private void dispatch(LifecycleObserver o, Event event) {
        if (o instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) o).onStateChanged(owner, event);
            return;
        }
        try {
            Class<?> c = o.getClass();
            try {
                Object adapter = Class.forName(c.getName() + "_LifecycleAdapter", true, c.getClassLoader())
                        .getConstructor(c).newInstance(o);
                ((GeneratedAdapter) adapter).a(event, false, null);
                return;
            } catch (ClassNotFoundException e) {
                // no generated adapter: use the annotations
            }
            for (Method m : c.getMethods()) {
                OnLifecycleEvent a = m.getAnnotation(OnLifecycleEvent.class);
                if (a != null && (a.value() == event || a.value() == Event.ON_ANY)) {
                    // A method taking both the owner and the event gets only the owner here,
                    // whereas AndroidX also passes the event to such ON_ANY methods.
                    if (m.getParameterTypes().length == 0) m.invoke(o);
                    else m.invoke(o, owner);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
