// Stand-in for AppCompat's MenuPresenter.Callback: told when menus close or open.
package menu;

public interface MenuPresenterCallback {
    void dispatchMenuItem(MenuContainer menu, boolean allMenusAreClosing);

    boolean openMenu(MenuContainer menu);
}
