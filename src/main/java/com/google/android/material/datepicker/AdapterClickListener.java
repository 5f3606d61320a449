// App click kinds merged under a Material name: 1 confirms and deletes an audio row, 2 opens a video in the player.
package com.google.android.material.datepicker;

import android.view.View;

import app.storage.adapters.MediaFileAdapter;
import app.storage.adapters.VideoAdapter;

import androidx.appcompat.app.AlertDialog;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.AudioFragment;

import model.AudioItem;
import model.VideoItem;

/**
 * Row click listener shared by two adapters. Kind 2 treats the adapter as a VideoAdapter and
 * passes the uri string of the item at position to its VideoItemListener. Every other kind treats
 * it as a MediaFileAdapter and asks for confirmation before deleting the audio row.
 */
public final class AdapterClickListener implements View.OnClickListener {
    private final Object adapter;
    /**
     * Fixed when the listener is created, then used to index the adapter's items at click time.
     */
    private final int position;
    private final int kind;

    public AdapterClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            VideoAdapter videos = (VideoAdapter) adapter;
            videos.videoItemListener.openVideoPlayer(((VideoItem) videos.items.get(position)).getVideoUri().toString());
            return;
        }
        MediaFileAdapter audio = (MediaFileAdapter) adapter;
        AlertDialog.Builder builder = new AlertDialog.Builder(audio.context);
        builder.setMessage(audio.context.getString(R.string.delete_confirm));
        // The item is read only when Delete is tapped. The adapter's callback must be an
        // AudioFragment for the static deleteAudio call.
        builder.setPositiveButton(audio.context.getString(R.string.delete), (dialog, which) ->
                AudioFragment.deleteAudio((AudioFragment) audio.callback, position, (AudioItem) audio.items.get(position)));
        // A null listener means Cancel just dismisses the dialog.
        builder.setNegativeButton(audio.context.getString(R.string.cancel), null);
        builder.create().show();
    }
}
