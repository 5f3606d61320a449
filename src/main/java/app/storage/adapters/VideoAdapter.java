/*
 * Shows video items in a RecyclerView. Each item's MediaStore content URI is built from its id,
 * queried for the file size and used as the source of a Glide thumbnail. Binding attaches
 * per-position listeners to the menu button and the thumbnail. lastClickTime is shared with
 * VideoViewHolder for its one-second click guard.
 */
package app.storage.adapters;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.util.List;

import adapters.VideoCallback;
import adapters.VideoItemListener;

public final class VideoAdapter extends RecyclerView.Adapter {
    public  Context context;
    public  List items;

    public VideoCallback listener;
    public VideoItemListener videoItemListener;

    public long lastClickTime;

    public VideoAdapter(List items, Context context, VideoItemListener videoItemListener, VideoCallback listener) {
        this.items = items;
        this.context = context;
        this.videoItemListener = videoItemListener;
        this.listener = listener;
    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        model.VideoItem videoItem = (model.VideoItem) this.items.get(position);
        // The id is appended to the external video URI, e.g. id 42 gives a URI ending in /42.
        Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoItem.id);


        // Stays 0 when the query returns null or no row, so the label then shows a zero size. The
        // query runs on the binding thread on every bind.
        long size = 0;
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Video.Media.SIZE};
            cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                size = cursor.getLong(sizeColumn);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        viewHolder.sizeLabel.setText(format.ByteFormatter.formatSize(size));
        format.ByteFormatter.styleSizeText(context, size, false, viewHolder.sizeLabel);
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(contentUri).A().into(viewHolder.thumbnail);
        // These replace the listeners VideoViewHolder set on its views in its constructor, since a
        // view keeps one click listener. The holder's own onClick then stays only on the row's
        // root view.
        viewHolder.menuButton.setOnClickListener(new ItemClickListener(this, position, 1));
        viewHolder.thumbnail.setOnClickListener(new com.google.android.material.datepicker.AdapterClickListener(this, position, 2));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Row height is a quarter of the parent's measured width, e.g. a 1080 px wide list gives
        // 270 px rows.
        layoutParams.height = parent.getMeasuredWidth() / 4;
        view.setLayoutParams(layoutParams);
        return new VideoViewHolder(this, view, this.listener);
    }
}
