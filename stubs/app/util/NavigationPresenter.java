// Stand-in for Material's NavigationMenuPresenter: the header layout and menu view of a NavigationView.
package app.util;

public class NavigationPresenter {
    public int topInset;
    public android.view.ViewGroup headerLayout;
    public boolean padTopWhenEmpty;
    public android.view.View menuView;
}
