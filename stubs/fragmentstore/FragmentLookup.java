// Stand-in for AndroidX fragment's FragmentStore: finds an active fragment by its who id.
package fragmentstore;

import androidx.fragment.app.Fragment;

public class FragmentLookup implements store.FragmentRegistry {
    public final java.util.HashMap<String, Fragment> active = new java.util.HashMap<>();

    public Fragment findByWho(String who) {
        return active.get(who);
    }

    @Override
    public Fragment findFragment(String who) {
        return findByWho(who);
    }
}
