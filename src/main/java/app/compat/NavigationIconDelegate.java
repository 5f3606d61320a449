/*
 * Supplies DrawerToggleHelper with a theme context, an indicator drawable and a description
 * setter.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface NavigationIconDelegate {
    Context getThemeContext();

    Drawable getIndicatorDrawable();

    void setActionBarDescription(int resourceId);
}
