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
        VideoViewFragment this$0 = this.fragment;

        CommonUtils.checkParameterNotNull(this$0, "this$0");

        VideoView video = this$0.videoView;

        if (video == null) {
            CommonUtils.throwLateinitNotInitialized("videoView");
            throw null;
        } else {
            video.start();
        }
    }
}
