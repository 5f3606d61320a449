// Stand-in for AndroidX RecyclerView.Adapter: the view calls a (getItemCount), g (onCreateViewHolder) and f
// (onBindViewHolder), which fall back to the real-named methods; every notify rebinds (d, e and field a too).
package support;

import androidx.recyclerview.widget.RecyclerView;

import o0.h0_2;

public abstract class RecyclerAdapter {
    public final RecyclerView.AdapterDataObservable a = new RecyclerView.AdapterDataObservable();

    public int a() {
        return getItemCount();
    }

    public h0_2 g(RecyclerView parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public void f(h0_2 holder, int position) {
        onBindViewHolder(holder, position);
    }

    public int getItemCount() {
        return 0;
    }

    public h0_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        return null;
    }

    public void onBindViewHolder(h0_2 holder, int position) {
    }

    public final void notifyDataSetChanged() {
        a.notifyChanged();
    }

    public final void notifyItemRemoved(int position) {
        a.notifyChanged();
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        a.notifyChanged();
    }

    public final void d() {
        a.notifyChanged();
    }

    public final void e(int position) {
        a.notifyChanged();
    }
}
