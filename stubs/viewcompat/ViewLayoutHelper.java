// Stand-in for AndroidX core's ViewCompat: a view's layout direction.
package viewcompat;

public class ViewLayoutHelper {
    public static int getLayoutDirection(android.view.View view) {
        return view.getLayoutDirection();
    }
}
