// Stand-in for AndroidX DrawerLayout.LayoutParams: gravity START or END makes the child a drawer.
package drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerParams extends FrameLayout.LayoutParams {
    public DrawerParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
