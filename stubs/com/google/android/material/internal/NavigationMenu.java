// Stand-in for Material's NavigationMenu: runs an item's action (none here).
package com.google.android.material.internal;

public class NavigationMenu {
    public boolean performItemAction(menu.MenuItemEntry item, Object presenter, int flags) {
        return false;
    }
}
