// Stand-in for AppCompat's MenuBuilder.Callback: item selection and mode changes (both names the code uses).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onNavigationItemSelected(MenuContainer menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(MenuContainer menu) {}

    default boolean onMenuItemClick(MenuModel menu, MenuItem item) {
        return onNavigationItemSelected(menu, item);
    }

    default void dismissPopups(MenuModel menu) {
        onMenuModeChange(menu);
    }
}
