// Stand-in for AppCompat's ActionMenuView: holds the presenter of the toolbar's overflow menu (R).
package androidx.appcompat.widget;

public class ActionMenuView {
    public widget.OverflowPresenter R;
}
