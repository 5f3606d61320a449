// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl30.
package viewcompat;

public class ViewApi30Impl extends ViewApi29Impl {}
