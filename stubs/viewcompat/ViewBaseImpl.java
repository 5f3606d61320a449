// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl: builds window insets.
package viewcompat;

public class ViewBaseImpl {
    public final android.view.WindowInsets.Builder builder = new android.view.WindowInsets.Builder();
}
