// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl29.
package viewcompat;

public class ViewApi29Impl extends ViewBaseImpl {}
