// Stand-in for AndroidX RecyclerView.ViewHolder as the real-named adapters see it: itemView is the holder's view.
package support;

import android.view.View;

public class BaseViewHolder extends o0.h0_2 {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
