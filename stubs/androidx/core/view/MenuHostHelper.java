// Stand-in for AndroidX core's MenuHostHelper: the menu providers of a menu host (b).
package androidx.core.view;

public class MenuHostHelper {
    public final java.util.concurrent.CopyOnWriteArrayList<menuhost.MenuItemProvider> b = new java.util.concurrent.CopyOnWriteArrayList<>();
}
