// Stand-in for AndroidX RecyclerView: creates and binds a holder view for every item, lays them out in rows of the
// layout manager's span, and rebinds all on any notify (scrollToPosition applies at the next layout).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private LinearLayoutManager layout;
    private Adapter adapter;
    private int pendingScroll = -1;
    private int boundWidth, boundHeight;

    // The adapter's observable: tells the attached view to rebind.
    public static class AdapterDataObservable {
        RecyclerView view;

        public void notifyChanged() {
            if (view != null) view.rebind();
        }
    }

    // The view calls getItemCount, onCreateViewHolder and onBindViewHolder; every notify rebinds.
    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        /**
         * The real Adapter declares getItemCount, onCreateViewHolder and onBindViewHolder
         * abstract; here they default to zero items, a null holder and no binding.
         */
        public int getItemCount() {
            return 0;
        }

        public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            return null;
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        /**
         * The real adapter dispatches a removal so that only the affected holders shift, with
         * animation; here this notify, like every other one, recreates every holder.
         */
        public final void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyChanged();
        }
    }

    // An item's view and the position it was bound at.
    public static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    // The margin layout params of an item view.
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        layout.view = this;
        requestLayout();
    }

    public LinearLayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.mObservable.view = null;
        this.adapter = adapter;
        if (adapter != null) adapter.mObservable.view = this;
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    void rebind() {
        removeAllViews();
        if (adapter == null) return;
        // One holder is created and bound per item up front, unlike the real view, which creates
        // only enough holders to fill the visible area and recycles them while scrolling.
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.mPosition = i;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public void scrollToPosition(int position) {
        pendingScroll = position;
        requestLayout();
    }

    private int span() {
        return layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec), span = span(), total = 0, row = 0;
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec) : boundHeight;
        if (width != boundWidth || height != boundHeight) {
            // The real view makes its holders in layout, where adapters may size them by the view's size.
            boundWidth = width;
            boundHeight = height;
            setMeasuredDimension(width, height);
            // Rebuilding all holders on a size change happens only in this stub; the real view
            // keeps its holders and lays them out again.
            rebind();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width / span - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                    lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            row = Math.max(row, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                total += row;
                row = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(total, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = span(), cell = getWidth() / span, top = 0, row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int x = (i % span) * cell + lp.leftMargin, y = top + lp.topMargin;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            row = Math.max(row, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % span == span - 1) {
                top += row;
                row = 0;
            }
        }
        if (pendingScroll >= 0 && pendingScroll < getChildCount()) {
            scrollTo(0, getChildAt(pendingScroll).getTop());
            pendingScroll = -1;
        }
    }

    int firstVisible() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getBottom() > getScrollY()) return i;
        return -1;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
