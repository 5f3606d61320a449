/*
 * Starts the fragment's video as soon as the media player reports it is prepared, so playback
 * needs no tap.
 */
package app.tasks;

import android.media.MediaPlayer;
import android.widget.VideoView;

import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoViewFragment;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoViewFragment fragment;

    public VideoPreparedListener(VideoViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        VideoViewFragment fragment = this.fragment;

        CommonUtils.checkParameterNotNull(fragment, "this$0");

        VideoView videoView = fragment.videoView;

        if (videoView == null) {
            CommonUtils.throwLateinitNotInitialized("videoView");
            // Not reached; the call above throws when videoView was never assigned, so a prepared
            // callback that arrives before the view is set fails.
            throw null;
        } else {
            videoView.start();
        }
    }
}
