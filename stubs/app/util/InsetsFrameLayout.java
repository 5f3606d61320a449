// Stand-in for Material's ScrimInsetsFrameLayout: a FrameLayout keeping the window insets and a scrim.
package app.util;

import android.content.Context;
import android.util.AttributeSet;

public class InsetsFrameLayout extends android.widget.FrameLayout {
    public android.graphics.Rect insetRect;
    public android.graphics.drawable.Drawable foreground;

    public InsetsFrameLayout(Context context) {
        super(context);
    }

    public InsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
