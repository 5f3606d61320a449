// Stand-in for AndroidX FragmentManager: keeps the added fragments, each in a container view by id (0 = none),
// and moves them with the activity's state; commit() runs on the next main-loop turn, as the real one does; the
// activity's saved state brings them back after a recreate.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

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

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).mContainerId == id) return added.get(i);
        return null;
    }

    // The fragments in the activity's own containers (a fragment inside another's view is that one's to restore):
    // class, container, tag, arguments and the fragment's own saved state.
    Bundle saveState() {
        ArrayList<Bundle> list = new ArrayList<>();
        for (Fragment f : added) {
            // Fragments added without a container (by tag only) are skipped and so not recreated,
            // whereas AndroidX saves and restores these headless fragments too.
            if (f.mContainerId == 0 || inFragment(f)) continue;
            Bundle b = new Bundle(), state = new Bundle();
            f.onSaveInstanceState(state);
            b.putString("class", f.getClass().getName());
            b.putInt("container", f.mContainerId);
            b.putString("tag", f.mTag);
            b.putBundle("args", f.mArguments);
            b.putBundle("state", state);
            list.add(b);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList("fragments", list);
        return out;
    }

    private boolean inFragment(Fragment f) {
        for (ViewParent v = f.mView == null ? null : f.mView.getParent(); v instanceof View; v = v.getParent()) {
            for (Fragment g : added) if (g.mView == v) return true;
        }
        return false;
    }

    void restoreState(Bundle state) {
        for (Bundle b : state.<Bundle>getParcelableArrayList("fragments")) {
            Fragment f;
            try {
                f = (Fragment) Class.forName(b.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot restore " + b.getString("class"), e);
            }
            f.setArguments(b.getBundle("args"));
            f.mSavedFragmentState = b.getBundle("state");
            add(f, b.getInt("container"), b.getString("tag"));
        }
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
            f.mRemoving = true;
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
