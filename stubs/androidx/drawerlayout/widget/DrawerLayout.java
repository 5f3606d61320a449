// Stand-in for AndroidX DrawerLayout: the content plus drawer children (gravity START/END), hidden until opened,
// open and close at once and tell the listeners in mListeners (the lock mode is always unlocked).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import drawer.DrawerCallbacks;
import drawer.DrawerParams;

public class DrawerLayout extends FrameLayout {
    private List<DrawerCallbacks> mListeners;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(View child) {
        int g = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return g == -1 ? 0 : Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int s = side(child);
        return s == Gravity.LEFT || s == Gravity.RIGHT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) child.setVisibility(View.INVISIBLE);
    }

    public View findDrawerWithGravity(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (isDrawer(c) && side(c) == want) return c;
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    public boolean isDrawerVisible(View drawer) {
        return isDrawerOpen(drawer);
    }

    /**
     * Always 0 (unlocked), whereas AndroidX reports the mode set through setDrawerLockMode.
     */
    public int getDrawerLockMode(int gravity) {
        return 0;
    }

    public int getDrawerLockMode(View drawer) {
        return 0;
    }

    public void addDrawerListener(DrawerCallbacks listener) {
        if (mListeners == null) mListeners = new ArrayList<>();
        mListeners.add(listener);
    }

    public void openDrawer(View drawer) {
        set(drawer, true);
    }

    public void openDrawer(int gravity) {
        View v = findDrawerWithGravity(gravity);
        if (v == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        openDrawer(v);
    }

    public void closeDrawer(View drawer) {
        set(drawer, false);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) if (isDrawer(getChildAt(i))) closeDrawer(getChildAt(i));
    }

    /**
     * Opening and closing are instant visibility switches, so each listener gets one onDrawerSlide
     * of 1 or 0, then opened or closed, then idle state 0. AndroidX animates instead, sending many
     * slide offsets and the dragging and settling states.
     */
    private void set(View drawer, boolean open) {
        if (isDrawerOpen(drawer) == open) return;
        drawer.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
        if (mListeners == null) return;
        for (DrawerCallbacks l : new ArrayList<>(mListeners)) {
            l.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open) l.onDrawerOpened();
            else l.onDrawerClosed();
            l.onDrawerStateChanged(0);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof DrawerParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DrawerParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        DrawerParams d = new DrawerParams(p);
        if (p instanceof FrameLayout.LayoutParams) d.gravity = ((FrameLayout.LayoutParams) p).gravity;
        return d;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new DrawerParams(new ViewGroup.LayoutParams(-1, -1));
    }
}
