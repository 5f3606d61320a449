// Stand-in for AppCompat's ActionMenuPresenter: whether the overflow menu is showing.
package widget;

public class OverflowPresenter {
    public boolean showing;

    public boolean isOverflowShowing() {
        return showing;
    }
}
