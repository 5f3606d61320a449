/*
 * Toggles the selected flag of the image at a fixed position, swaps the check icon to match, then
 * lets the adapter refresh its action button. Any exception, such as an out-of-range position,
 * leaves the row unchanged.
 */
package app.storage.adapters;

import android.view.View;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import model.ImageItem;

public final class SelectToggleListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    /**
     * Captured at bind time; if the list shifts afterwards, the item at this position may be a
     * different one.
     */
    public final int position;

    public final ImageViewHolder holder;

    public SelectToggleListener(ImageAdapter imageAdapter, int position, ImageViewHolder imageViewHolder) {
        this.adapter = imageAdapter;
        this.position = position;
        this.holder = imageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            ImageItem imageItem = (ImageItem) this.adapter.items.get(this.position);
            boolean selected = !imageItem.selected;
            imageItem.selected = selected;
            int drawableId = selected ? R.drawable.file_checked : R.drawable.file_unchecked;
            this.holder.checkIcon.setImageDrawable(this.adapter.context.getDrawable(drawableId));
            // Runs after the flag change, so the button sees the new selection.
            this.adapter.updateActionButton();
        } catch (Exception ignored) {
        }
    }
}
