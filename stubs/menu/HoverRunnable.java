// Stand-in for AppCompat's CascadingMenuPopup hover runnable: closes the next menu and selects the item.
package menu;

public class HoverRunnable implements Runnable {
    public final ShownMenu next;
    public final MenuEntry item;
    public final MenuContainer menu;

    public HoverRunnable(Object owner, ShownMenu next, MenuEntry item, MenuContainer menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) next.menu.close();
        if (item != null && item.isEnabled() && item.hasSubMenu()) menu.performIdentifierAction(item.getItemId(), 0);
    }
}
