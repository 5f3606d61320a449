// Stand-in for AppCompat's ActionBarDrawerToggle.Delegate: themed context, up indicator and description.
package app.compat;

public interface DrawerDelegate {
    android.content.Context getThemedContext();

    android.graphics.drawable.Drawable getUpIndicator();

    void setDescription(int resId);
}
