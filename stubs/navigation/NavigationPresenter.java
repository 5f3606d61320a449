// Stand-in for Material's NavigationMenuPresenter as the menu row click sees it.
package navigation;

public class NavigationPresenter {
    public NavigationAdapter adapter;
    public com.google.android.material.internal.NavigationMenu menu;

    public void updateMenu() {
    }
}
