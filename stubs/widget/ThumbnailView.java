// Stand-in for the image tile view: a plain ImageView.
package widget;

import android.content.Context;
import android.util.AttributeSet;

public class ThumbnailView extends android.widget.ImageView {
    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
