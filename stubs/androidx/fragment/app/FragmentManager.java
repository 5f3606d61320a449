// Stand-in for AndroidX FragmentManager: keeps the added fragments, each in a container view by id (0 = none),
// and moves them with the activity's state; commit() runs on the next main-loop turn, as the real one does.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private int state = -1;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public boolean executePendingTransactions() {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) pending.remove(0).run();
        return any;
    }

    void enqueue(List<Runnable> ops) {
        pending.addAll(ops);
        new Handler(Looper.getMainLooper()).post(this::executePendingTransactions);
    }

    void add(Fragment f, int containerId, String tag) {
        f.mHost = host;
        f.mContainerId = containerId;
        f.mTag = tag;
        added.add(f);
        f.moveTo(state);
    }

    void remove(Fragment f) {
        if (added.remove(f)) {
            f.Y = true;
            f.moveTo(-1);
        }
    }

    void replace(int containerId, Fragment f) {
        for (Fragment old : new ArrayList<>(added)) if (old.mContainerId == containerId) remove(old);
        add(f, containerId, null);
    }

    void dispatch(int newState) {
        executePendingTransactions();
        ArrayList<Fragment> list = new ArrayList<>(added);
        if (newState < state) Collections.reverse(list);
        state = newState;
        for (Fragment f : list) if (added.contains(f)) f.moveTo(newState);
    }
}
