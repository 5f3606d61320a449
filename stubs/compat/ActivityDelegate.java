// Stand-in for AppCompat's AppCompatDelegateImpl: re-applies the night mode (nothing to redo here).
package compat;

public class ActivityDelegate extends ThemeDelegate {
    public boolean applyNightMode(boolean allowRecreation, boolean isLocalNightMode) {
        return false;
    }
}
