/*
 * Back-press handler that closes the given dialog and then goes to the main screen.
 */
package app.tasks;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

public final class DismissBackCallback extends OnBackPressedCallback {
    public final Dialog dialog;

    public DismissBackCallback(AlertDialog dialog) {
        // Passing true makes the callback active as soon as it is registered.
        super(true);
        this.dialog = dialog;
    }

    @Override
    public final void handleOnBackPressed() {
        dialog.dismiss();
        MainActivity.router().navigate(R.id.mainScreen, null);
    }
}
