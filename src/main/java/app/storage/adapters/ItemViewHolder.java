/*
 * View holder for an audio row. All four view fields are null after construction until
 * MediaFileAdapter.onCreateViewHolder fills them.
 */
package app.storage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView nameText;
    public TextView sizeText;
    public ImageButton deleteButton;

    public ItemViewHolder(View view) {
        super(view);
    }
}
