// Stand-in for AndroidX DrawerLayout.DrawerListener: told of drawer slides, opening, closing and state (0 = idle).
package drawer;

public interface DrawerCallbacks {
    void onDrawerSlide(android.view.View drawerView, float slideOffset);

    void onDrawerOpened();

    void onDrawerClosed();

    void onDrawerStateChanged(int newState);
}
