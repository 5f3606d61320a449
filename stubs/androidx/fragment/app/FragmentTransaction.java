// Stand-in for AndroidX FragmentTransaction: add, replace and remove, run on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.add(fragment, containerViewId, null));
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        ops.add(() -> manager.add(fragment, 0, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.replace(containerViewId, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    public int commit() {
        manager.enqueue(ops);
        // Always returns 0, whereas AndroidX returns a negative number unless the transaction was
        // added to the back stack.
        return 0;
    }

    public void commitNow() {
        for (Runnable op : ops) op.run();
    }
}
