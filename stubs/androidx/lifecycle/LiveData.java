// Stand-in for AndroidX LiveData: a value whose observers hear changes while their owner is started.
package androidx.lifecycle;

import java.util.ArrayList;

public class LiveData<T> {
    private final ArrayList<Binding> bindings = new ArrayList<>();
    private T value;
    private int version;

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int seen;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer);
            else notifyIfActive(this);
        }
    }

    public T getValue() {
        return value;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        // The same observer added twice is bound twice, whereas AndroidX ignores a repeat with the
        // same owner and throws for a different owner.
        Binding b = new Binding(owner, observer);
        bindings.add(b);
        owner.getLifecycle().addObserver(b);
    }

    public void removeObserver(Observer<? super T> observer) {
        for (Binding b : new ArrayList<>(bindings)) {
            if (b.observer == observer) {
                bindings.remove(b);
                b.owner.getLifecycle().removeObserver(b);
            }
        }
    }

    protected void setValue(T v) {
        value = v;
        version++;
        for (Binding b : new ArrayList<>(bindings)) notifyIfActive(b);
    }

    private void notifyIfActive(Binding b) {
        if (version > 0 && b.seen < version && b.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            b.seen = version;
            b.observer.onChanged(value);
        }
    }
}
