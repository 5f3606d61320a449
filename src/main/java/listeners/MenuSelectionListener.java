/*
 * Forwards drawer item selections to an ObjectHolder built over the stored navigation view, and
 * returns its answer as whether the selection was handled.
 */
package listeners;

import android.view.MenuItem;

import app.compat.ObjectHolder;

import navigation.SelectionListener;

/** MainFragment's drawer listener: NavigationView.H; the drawer actions are ObjectHolder.onNavigationItemSelected. */
public final class MenuSelectionListener implements SelectionListener {
    public final Object fragment;
    public final Object navigationView;

    public MenuSelectionListener(Object fragment, Object navigationView) {
        this.fragment = fragment;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new holder is made for each selection and gets null as its first argument; the
        // fragment field plays no part.
        return new ObjectHolder(navigationView, 0).onNavigationItemSelected(null, item);
    }
}
