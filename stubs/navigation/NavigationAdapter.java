// Stand-in for Material's NavigationMenuPresenter.NavigationMenuAdapter: the checked item.
package navigation;

public class NavigationAdapter {
    public boolean updateSuspended;
    public menu.MenuItemEntry checkedItem;

    public void setCheckedItem(menu.MenuItemEntry item) {
        checkedItem = item;
    }
}
