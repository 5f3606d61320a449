// Stand-in for AndroidX core's OnApplyWindowInsetsListener: applies insets to a view.
package app.view;

public interface InsetsListener {
    InsetsCompat onApplyInsets(android.view.View view, InsetsCompat insets);
}
