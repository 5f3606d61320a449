// Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter: the item whose action view is expanded.
package widget;

public class ExpandedViewPresenter {
    public menu.MenuItemEntry expandedItem;
}
