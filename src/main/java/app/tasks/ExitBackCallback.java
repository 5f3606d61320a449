package app.tasks;

import androidx.activity.OnBackPressedCallback;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;

public final class ExitBackCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        try {
            MainActivity.router().navigate(2131361853, null);
        } catch (Exception ignored) {
        }
    }

    public ExitBackCallback(boolean enabled) {
        super(enabled);
    }
}
