// Stand-in for AndroidX RecyclerView.ViewHolder: the holder's view (itemView, also y), d() = getAdapterPosition.
package o0;

import android.view.View;

public class h0_2 {
    public final View itemView, y;
    public int mPosition = -1;

    public h0_2(View itemView) {
        this.itemView = this.y = itemView;
    }

    public final int d() {
        return mPosition;
    }
}
