// Stand-in for AndroidX LinearLayoutManager: a vertical list (H0 = findFirstVisibleItemPosition).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    RecyclerView view;

    public LinearLayoutManager(int orientation) {
    }

    public int H0() {
        return view == null ? -1 : view.firstVisible();
    }
}
