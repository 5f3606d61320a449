// Stand-in for AndroidX core's ViewCompat.dispatchApplyWindowInsets: nothing further to dispatch here.
package app.view;

public class ViewInsets {
    public static void dispatchApplyInsets(android.view.View view, InsetsCompat insets) {}
}
