// Stand-in for AppCompat's CascadingMenuPopup: its handler and the menus it shows.
package menu;

public class CascadingPopup {
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final java.util.List<ShownMenu> shownMenus = new java.util.ArrayList<>();
}
