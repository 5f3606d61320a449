/*
 * Turns a back press into each screen's own back action by switching on kind. The second
 * constructor sets kind -1 and invokes the given Kotlin function with this callback. Kind 4 flags
 * optimizeClicked and navigates from the calculate-storage screen to the main screen. Kinds 5 and
 * 7 replay the detailed-storage and image-view listeners.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageViewFragment;

import app.tasks.DetailedStorageClickListener;
import app.ui.ClickHandler;
import kotlin.jvm.functions.Function1;
import tasks.ImageViewClickListener;

// The app's screen back callbacks: each kind does what that screen's back button does; (fn, enabled) runs fn.
public final class ScreenBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public ScreenBackCallback(int kind, Object target) {
        // Screen callbacks start enabled, so they intercept back as soon as they are registered.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    public ScreenBackCallback(Object fn, boolean enabled) {
        super(enabled);
        // -1 is outside every screen kind handled below, so the switch can tell the function form
        // apart.
        this.kind = -1;
        this.target = fn;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case -1:
                ((Function1) target).invoke(this);
                return;
            case 3:
                // Kind 3 reuses ClickHandler kind 5 rather than its own number. The target must be
                // a Fragment whose view exists, or requireView throws.
                new ClickHandler(target, 5).onClick(((Fragment) target).requireView());
                return;
            case 4:
                MainActivity.instance().optimizeClicked = true;
                MainActivity.router().navigate(R.id.action_calculateStorageFragment_to_mainFragment, null);
                return;
            case 5:
                // The detailed-storage and image-view listeners are called with a null view, so
                // their click paths must not read it.
                new DetailedStorageClickListener((DetailedStorageFragment) target, 7).onClick(null);
                return;
            case 7:
                new ImageViewClickListener((ImageViewFragment) target, 0).onClick(null);
                return;
            default:
                // Any unlisted kind passes straight through as the ClickHandler kind on the
                // fragment's root view.
                new ClickHandler(target, kind).onClick(((Fragment) target).requireView());
        }
    }
}
