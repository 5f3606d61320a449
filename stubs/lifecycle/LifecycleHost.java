// Stand-in for Play services' LifecycleFragment: starts activities for a result.
package lifecycle;

public interface LifecycleHost {
    void startActivityForResult(android.content.Intent intent, int requestCode);
}
