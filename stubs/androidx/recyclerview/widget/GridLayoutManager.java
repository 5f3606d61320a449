// Stand-in for AndroidX GridLayoutManager: rows of spanCount items (3 for the no-arg form the app uses).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager() {
        this(null, 3);
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }
}
