// Stand-in for AppCompat's MenuBuilder: a menu.
package menu;

public interface MenuContainer extends android.view.Menu {}
