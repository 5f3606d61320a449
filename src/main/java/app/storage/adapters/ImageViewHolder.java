/*
 * Holds one image row. A click asks whether to delete that image, and repeat clicks within one
 * second are dropped. The click stores the position in the hosting ImageFragment and takes the
 * item at that position from MainActivity.images. It then shows a confirm dialog: the positive
 * button hands fragment and item to ImageDialogListener, and the negative button dismisses.
 */
package app.storage.adapters;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AlertDialog;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;

import main.MainHost;

import app.tasks.ImageDialogListener;

import widget.ThumbnailView;

public final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ThumbnailView thumbnail;
    public final ImageView checkIcon;
    public final TextView sizeLabel;
    public final ImageCallback listener;


    public ImageViewHolder(ImageAdapter adapter, View view, ImageCallback listener) {
        super(view);
        this.adapter = adapter;
        this.thumbnail = view.findViewById(R.id.checkBox);
        this.checkIcon = view.findViewById(R.id.thumbnail);
        this.sizeLabel = view.findViewById(R.id.size_label);
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Uses the adapter's shared lastClickTime. For example, after an accepted click at 5000
        // ms, a click at 5600 ms is dropped.
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        int position = getAdapterPosition();
        // The listener must be an ImageFragment, or this cast throws ClassCastException.
        ImageFragment fragment = (ImageFragment) listener;
        fragment.selectedPosition = position;
        model.ImageItem item = MainActivity.images.get(position);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainHost.getContext());
        dialogBuilder.setTitle(fragment.getString(R.string.delete_title));
        dialogBuilder.setMessage(fragment.getString(R.string.delete_confirm));
        dialogBuilder.setPositiveButton(fragment.getString(R.string.delete), new ImageDialogListener(0, fragment, item));
        dialogBuilder.setNegativeButton(fragment.getString(R.string.cancel), new DialogDismissListener(3));
        dialogBuilder.create().show();

    }
}
