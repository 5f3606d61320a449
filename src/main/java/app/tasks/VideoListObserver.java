/*
 * Observes a position value and scrolls the video fragment's list to it; a null value is ignored.
 */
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
    public final void onChanged(Object value) {
        Integer position = (Integer) value;
        VideoFragment fragment = this.fragment;

        CommonUtils.checkParameterNotNull(fragment, "this$0");

        if (position != null) {
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView == null) {
                CommonUtils.throwLateinitNotInitialized("recyclerView");
                // Not reached; the call above throws when recyclerView was never assigned.
                throw null;
            }
            // Jumps straight to the item without animated scrolling; for example, 12 puts item 12
            // on screen.
            recyclerView.scrollToPosition(position.intValue());
        }
    }
}
