// Stand-in for AndroidX DrawerLayout.DrawerListener as the drawer toggle implements it: the same listener, short names.
package drawer;

public interface DrawerEventListener extends DrawerCallbacks {
    void onOpened();

    void onClosed();

    void onSlide(android.view.View drawerView, float slideOffset);

    void onStateChanged(int newState);

    default void onDrawerOpened() {
        onOpened();
    }

    default void onDrawerClosed() {
        onClosed();
    }

    default void onDrawerSlide(android.view.View drawerView, float slideOffset) {
        onSlide(drawerView, slideOffset);
    }

    default void onDrawerStateChanged(int newState) {
        onStateChanged(newState);
    }
}
