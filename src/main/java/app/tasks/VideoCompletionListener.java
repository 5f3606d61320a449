package app.tasks;

import android.media.MediaPlayer;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoViewFragment;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        int i = VideoViewFragment.DEFAULT_INDEX;
    }
}
