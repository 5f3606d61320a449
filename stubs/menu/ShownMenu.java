// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: a shown menu.
package menu;

public class ShownMenu {
    public MenuContainer menu;
}
