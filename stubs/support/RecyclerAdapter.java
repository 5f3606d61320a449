// Stand-in for AndroidX RecyclerView.Adapter: the view calls getItemCount, onCreateViewHolder and onBindViewHolder;
// every notify rebinds.
package support;

import androidx.recyclerview.widget.RecyclerView;

import o0.h0_2;

public abstract class RecyclerAdapter {
    public final RecyclerView.AdapterDataObservable mObservable = new RecyclerView.AdapterDataObservable();

    public int getItemCount() {
        return 0;
    }

    public h0_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        return null;
    }

    public void onBindViewHolder(h0_2 holder, int position) {
    }

    public final void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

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
