/*
 * Click handler for the video view screen. Both branches call navigateBack, so any index, 0 or
 * otherwise, leads back.
 */
package app.tasks;

import android.view.View;

import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoViewFragment;

public final class VideoViewClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick, letting one class serve several buttons.
     */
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
                CommonUtils.checkParameterNotNull(this.fragment, "this$0");
                this.fragment.navigateBack();
                break;
            default:
                CommonUtils.checkParameterNotNull(this.fragment, "this$0");
                this.fragment.navigateBack();
                break;
        }
    }
}
