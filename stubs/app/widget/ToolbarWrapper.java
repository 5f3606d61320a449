// Stand-in for AppCompat's ToolbarWidgetWrapper: sets the toolbar's navigation description.
package app.widget;

public class ToolbarWrapper {
    public CharSequence navigationDescription;
    public android.widget.Toolbar toolbar;

    public void updateNavigationDescription() {
        toolbar.setNavigationContentDescription(navigationDescription);
    }
}
