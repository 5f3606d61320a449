// Stand-in for AndroidX core's Insets: NONE stands for no insets.
package app.graphics;

public class InsetValues {
    public static final InsetValues NONE = new InsetValues();
}
