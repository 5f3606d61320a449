// Stand-in for AndroidX core's ViewCompat: its view animator map.
package viewcompat;

public class ViewSupport {
    public static final java.util.WeakHashMap animators = new java.util.WeakHashMap();
}
