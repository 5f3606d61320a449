// Stand-in for AppCompat's drawer-toggle delegate over an AppCompatDelegate (no action bar here).
package delegates;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.compat.CompatDelegate;
import app.compat.NavigationIconDelegate;

/**
 * Answers the navigation-icon queries with nothing: it gives no theme context and no indicator
 * drawable, and it drops description changes.
 */
public class DelegateWrapper implements NavigationIconDelegate {
    public final CompatDelegate delegate;

    /**
     * The int argument is not stored; only the delegate is kept.
     */
    public DelegateWrapper(CompatDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public Context getThemeContext() {
        return null;
    }

    @Override
    public Drawable getIndicatorDrawable() {
        return null;
    }

    /**
     * Ignores the resource id, so no description is set.
     */
    @Override
    public void setActionBarDescription(int resourceId) {
    }
}
