// Stand-in for AppCompat's ActionBarDrawerToggle.FrameworkActionBarDelegate: the activity's own action bar.
package com.google.android.gms.internal.measurement;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.compat.NavigationIconDelegate;

public class FrameworkActionBarDelegate implements NavigationIconDelegate {
    private final Activity activity;

    public FrameworkActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getThemeContext() {
        ActionBar bar = activity.getActionBar();
        return bar != null ? bar.getThemedContext() : activity;
    }

    @Override
    public Drawable getIndicatorDrawable() {
        // Always null; the AppCompat delegate reads the theme's home-as-up indicator.
        return null;
    }

    @Override
    public void setActionBarDescription(int resourceId) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) bar.setHomeActionContentDescription(resourceId);
    }
}
