/*
 * Keeps a drawer toggle's arrow icon and its accessibility description in step with a
 * DrawerLayout's start drawer. The constructor picks a NavigationIconDelegate and installs the
 * arrow. Given a toolbar, it also routes the navigation button to ActionClickListener kind 0,
 * which opens or closes the drawer. The drawer callbacks then move the arrow's progress and swap
 * the description between the open and close strings.
 */
package app.compat;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.measurement.FrameworkActionBarDelegate;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import delegates.DelegateWrapper;
import drawer.DrawerEventListener;
import graphics.ArrowDrawable;

public final class DrawerToggleHelper implements DrawerEventListener {

    public final NavigationIconDelegate delegate;
    public final ArrowDrawable arrowDrawable;
    public final int closeDescriptionRes;
    public final int openDescriptionRes;
    public final DrawerLayout drawerLayout;

    /**
     * The delegate comes from the toolbar if one is given, then from the activity's compat
     * delegate, and otherwise from FrameworkActionBarDelegate.
     */
    public DrawerToggleHelper(androidx.fragment.app.FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        NavigationIconDelegate navigationIconDelegate;
        if (toolbar != null) {
            navigationIconDelegate = new ToolbarIconDelegate(toolbar);
            // Only the toolbar path wires the click here; the other delegates get no listener.
            toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
        } else if (activity instanceof DelegateProvider) {
            CompatDelegate compatDelegate = (CompatDelegate) ((CompatActivity) ((DelegateProvider) activity)).getDelegate();
            compatDelegate.getClass();
            navigationIconDelegate = new DelegateWrapper(compatDelegate, 1);
        } else {
            navigationIconDelegate = new FrameworkActionBarDelegate(activity);
        }
        this.delegate = navigationIconDelegate;
        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = R.string.navigation_drawer_open;
        this.closeDescriptionRes = R.string.navigation_drawer_close;
        this.arrowDrawable = new ArrowDrawable(navigationIconDelegate.getThemeContext());
        navigationIconDelegate.getIndicatorDrawable();
        // As syncState does: the arrow is the toolbar's navigation icon, described as the open action.
        if (toolbar != null) toolbar.setNavigationIcon(this.arrowDrawable);
        // The description starts as the open action, matching a closed drawer.
        navigationIconDelegate.setActionBarDescription(this.openDescriptionRes);
    }

    @Override
    public final void onOpened() {
        setArrowProgress(1.0f);
        // While the drawer is open, the icon describes the close action.
        this.delegate.setActionBarDescription(this.closeDescriptionRes);
    }

    @Override
    public final void onStateChanged(int state) {
    }

    @Override
    public final void onSlide(View view, float offset) {
        // Offsets are clamped to 0 to 1; 1.3 becomes 1.0, which also mirrors the arrow.
        setArrowProgress(Math.min(1.0f, Math.max(0.0f, offset)));
    }

    @Override
    public final void onClosed() {
        setArrowProgress(0.0f);
        this.delegate.setActionBarDescription(this.openDescriptionRes);
    }

    public final void setArrowProgress(float progress) {
        // Mirror the arrow only at the fully open or fully closed positions.
        if (progress == 1.0f) {
            if (!arrowDrawable.mirrored) {
                arrowDrawable.mirrored = true;
                arrowDrawable.invalidateSelf();
            }
        } else if (progress == 0.0f && arrowDrawable.mirrored) {
            arrowDrawable.mirrored = false;
            arrowDrawable.invalidateSelf();
        }
        arrowDrawable.setProgress(progress);
    }
}
