// Stand-in for AndroidX core's AccessibilityViewCommand: performs an accessibility action on a view.
package accessibility;

public interface ViewAction {
    boolean handleDrawerOrSwipe(android.view.View view);
}
