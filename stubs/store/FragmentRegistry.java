// Stand-in for AndroidX fragment's FragmentStore lookup: finds a fragment by its who id.
package store;

public interface FragmentRegistry {
    androidx.fragment.app.Fragment findFragment(String who);
}
