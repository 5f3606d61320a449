// Stand-in for AndroidX core's NestedScrollView: a vertically scrolling frame.
package androidx.core.widget;

public class NestedScrollView extends android.widget.ScrollView {
    public NestedScrollView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
