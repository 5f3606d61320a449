// Stand-in for AndroidX RecyclerView.LayoutParams: the margin layout params of an item view.
package o0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class u_2 extends ViewGroup.MarginLayoutParams {
    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public u_2(int width, int height) {
        super(width, height);
    }

    public u_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
