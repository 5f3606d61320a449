package app.storage.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import o0.h0_2;

/**
 * View fields are null after construction. onCreateViewHolder fills them from the inflated layout.
 */
public final class ItemViewHolder extends h0_2 {
    public ImageView icon;
    public TextView nameText;
    public TextView sizeText;
    public ImageButton deleteButton;

    public ItemViewHolder(View view) {
        super(view);
    }
}
