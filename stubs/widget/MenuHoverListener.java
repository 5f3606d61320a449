// Stand-in for AppCompat's MenuItemHoverListener: told when the pointer enters or leaves menu items.
package widget;

public interface MenuHoverListener {
    void cancelPendingSelection(menu.MenuContainer menu, android.view.MenuItem item);

    void postDelayedSelection(menu.MenuContainer menu, menu.MenuEntry item);
}
