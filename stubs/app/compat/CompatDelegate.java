// Stand-in for AppCompat's AppCompatDelegate: an activity's compat delegate.
package app.compat;

public class CompatDelegate {
    public android.view.Window window;
    public CompatActionBar actionBar;

    public void onMenuClosed(menu.MenuContainer menu) {}

    public android.content.Context getActionBarThemedContext() {
        return window.getContext();
    }

    public void initActionBar() {}
}
