/*
 * Holds a video row's thumbnail, size label and menu button, and registers itself as the click
 * listener on the row and the menu button. Clicks within 1000 ms of the last accepted one, tracked
 * on the adapter, are ignored. A menu button click asks the VideoCallback to confirm deleting the
 * item at the current adapter position.
 */
package app.storage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import adapters.VideoCallback;

public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final ImageView thumbnail;
    public final TextView sizeLabel;
    public final ImageView menuButton;
    public final VideoCallback listener;

    public VideoViewHolder(VideoAdapter adapter, View view, VideoCallback listener) {
        super(view);
        this.adapter = adapter;
        // The thumbnail is the file_icon view, which onClick recognises by its id.
        this.thumbnail = view.findViewById(R.id.file_icon);
        this.sizeLabel = view.findViewById(R.id.file_details);
        this.menuButton = view.findViewById(R.id.menuButton);
        this.listener = listener;
        view.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
    }


    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) {
            return;
        }
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        if (view.getId() == R.id.file_icon) {
            listener.getClass();
        } else if (view.getId() == R.id.menuButton) {
            listener.showDeleteConfirmDialog(getAdapterPosition());
        }
    }
}
