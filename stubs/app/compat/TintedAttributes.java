// Stand-in for AppCompat's TintTypedArray: reads drawables from styled attributes.
package app.compat;

import android.content.res.TypedArray;

public class TintedAttributes {
    public final TypedArray array;

    public TintedAttributes(TypedArray array) {
        this.array = array;
    }

    public static TintedAttributes obtain(android.content.Context context, android.util.AttributeSet set, int[] attrs) {
        return new TintedAttributes(context.obtainStyledAttributes(set, attrs));
    }

    public android.graphics.drawable.Drawable getDrawable(int index) {
        // Plain TypedArray lookup; the real class loads via AppCompatResources.
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
