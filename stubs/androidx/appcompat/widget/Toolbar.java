// Stand-in for AppCompat's Toolbar: a horizontal bar whose navigation button (icon from app:navigationIcon or
// setNavigationIcon) runs the navigation click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import widget.ExpandedViewPresenter;

public class Toolbar extends LinearLayout {
    public ExpandedViewPresenter m0;
    public final ActionMenuView y = new ActionMenuView(); // mMenuView
    public final androidx.core.view.MenuHostHelper h0 = new androidx.core.view.MenuHostHelper(); // mMenuHostHelper
    private ImageButton navButton;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("navigationIcon".equals(attrs.getAttributeName(i))) {
                setNavigationIcon(context.getDrawable(attrs.getAttributeResourceValue(i, 0)));
            }
        }
    }

    private ImageButton nav() {
        if (navButton == null) {
            navButton = new ImageButton(getContext());
            navButton.setBackground(null);
            // The navigation button is made on first use as a fixed 56dp square with no
            // background, whereas AppCompat styles it from the toolbarNavigationButtonStyle theme
            // attribute.
            int size = Math.round(56 * getResources().getDisplayMetrics().density);
            addView(navButton, 0, new LayoutParams(size, size));
        }
        return navButton;
    }

    public void setNavigationIcon(Drawable icon) {
        nav().setImageDrawable(icon);
    }

    public Drawable getNavigationIcon() {
        return navButton == null ? null : navButton.getDrawable();
    }

    public void setNavigationContentDescription(int resId) {
        nav().setContentDescription(resId == 0 ? null : getContext().getText(resId));
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        nav().setOnClickListener(listener);
    }
}
