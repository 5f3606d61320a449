package app.tasks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment;

public final class VideoListObserver implements Observer {
    public final VideoFragment fragment;

    public VideoListObserver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        VideoFragment this$0 = this.fragment;

        CommonUtils.checkParameterNotNull(this$0, "this$0");

        if (num != null) {
            RecyclerView recyclerView = this$0.recyclerView;
            if (recyclerView == null) {
                CommonUtils.throwLateinitNotInitialized("recyclerView");
                throw null;
            }
            recyclerView.a0(num.intValue());
        }
    }
}
