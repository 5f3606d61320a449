// Stand-in for AppCompat's ActionBarDrawerToggle.ToolbarCompatDelegate: the navigation icon of a Toolbar.
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/**
 * Answers NavigationIconDelegate calls from a single Toolbar: the theme context is the toolbar's
 * context, the indicator is its navigation icon, and the description id becomes its navigation
 * content description.
 */
public class ToolbarIconDelegate implements NavigationIconDelegate {
    private final Toolbar toolbar;

    public ToolbarIconDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public Context getThemeContext() {
        return toolbar.getContext();
    }

    @Override
    public Drawable getIndicatorDrawable() {
        // This is null when the toolbar has no navigation icon set.
        return toolbar.getNavigationIcon();
    }

    @Override
    public void setActionBarDescription(int resourceId) {
        toolbar.setNavigationContentDescription(resourceId);
    }
}
