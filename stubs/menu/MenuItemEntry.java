// Stand-in for AppCompat's MenuItemImpl as the toolbar and navigation presenters see it.
package menu;

public class MenuItemEntry {
    public boolean isCheckable() {
        return false;
    }

    public boolean collapseActionView() {
        return false;
    }
}
