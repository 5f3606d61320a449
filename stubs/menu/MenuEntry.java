// Stand-in for AppCompat's MenuItemImpl: a menu item.
package menu;

public interface MenuEntry extends android.view.MenuItem {}
