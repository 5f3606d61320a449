// Stand-in for AndroidX core's ViewCompat: invalidates a view on the next animation frame.
package app.view;

public class ViewCompatHelper {
    public static void postInvalidateOnAnimation(android.view.View view) {
        view.postInvalidateOnAnimation();
    }
}
