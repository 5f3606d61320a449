// Stand-in for AppCompat's WindowDecorActionBar: holds its decor toolbar.
package app.compat;

public class CompatActionBar {
    public Object decorToolbar;
}
