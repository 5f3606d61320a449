package app.tasks;

import android.view.View;

import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoViewFragment;

public final class VideoViewClickListener implements View.OnClickListener {
    public final int index;

    public final VideoViewFragment fragment;

    public VideoViewClickListener(VideoViewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = VideoViewFragment.DEFAULT_INDEX;
                VideoViewFragment this$0 = this.fragment;

                CommonUtils.checkParameterNotNull(this$0, "this$0");
                this$0.navigateBack();
                break;
            default:
                int i2 = VideoViewFragment.DEFAULT_INDEX;
                VideoViewFragment this$02 = this.fragment;

                CommonUtils.checkParameterNotNull(this$02, "this$0");
                this$02.navigateBack();
                break;
        }
    }
}
