// The video player's back action (kind 5), run by its ScreenBackCallback back callback: return to the list.
package callbacks;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1<Object, Unit> {
    private final VideoViewFragment fragment;

    public IndexedCallback(VideoViewFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object callback) {
        fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
