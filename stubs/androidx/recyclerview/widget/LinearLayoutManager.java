// Stand-in for AndroidX LinearLayoutManager: a vertical list.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    RecyclerView view;

    public LinearLayoutManager(int orientation) {
    }

    public int findFirstVisibleItemPosition() {
        return view == null ? -1 : view.firstVisible();
    }
}
