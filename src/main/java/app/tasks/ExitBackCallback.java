/*
 * Back-press handler that moves from the main fragment to the exit screen.
 */
package app.tasks;

import androidx.activity.OnBackPressedCallback;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

public final class ExitBackCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        // Any exception from navigation is swallowed, so a back press that cannot navigate does
        // nothing.
        try {
            MainActivity.router().navigate(R.id.action_mainFragment_to_exitFragment, null);
        } catch (Exception ignored) {
        }
    }

    public ExitBackCallback(boolean enabled) {
        super(enabled);
    }
}
