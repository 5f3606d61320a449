/*
 * Dialog click handler that deletes the video at the position captured when it was built. It does
 * not check which button was pressed, so any button wired to it deletes.
 */
package app.tasks;

import android.content.DialogInterface;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int position;

    public final VideoFragment fragment;

    public DeleteConfirmListener(VideoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.deleteVideo(this.position);
    }
}
