// Stand-in for AndroidX core's WindowInsetsCompat.Impl: system insets, none here.
package app.view;

public class InsetsImpl {
    public app.graphics.InsetValues getSystemInsets() {
        return app.graphics.InsetValues.NONE;
    }

    public InsetsCompat consumeSystemInsets() {
        return new InsetsCompat(0, 0, 0, 0);
    }
}
