/*
 * Handles two buttons chosen by kind, and reuses first and listener for different types in each.
 * Kind 0 shows the rate dialog for an image adapter's context, then dismisses a dialog. Any other
 * kind refreshes AppState, pops navigation back to mainFragment and dismisses an alert dialog.
 */
package app.storage.adapters;

import androidx.navigation.fragment.NavHostFragment;

import app.util.CommonUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.BillingListener;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment;

import state.AppState;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Holds an ImageAdapter for kind 0 and an AlertDialog for other kinds.
     */
    public final Object first;

    /**
     * Holds a Dialog for kind 0 and a CalculateStorageFragment for other kinds; a mismatch throws
     * ClassCastException on click.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogClickListener(Object first, View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.first = first;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageAdapter imageAdapter = (ImageAdapter) this.first;
                Dialog dialog = (Dialog) this.listener;
                BillingListener.showRateDialog(imageAdapter.context);
                dialog.dismiss();
                return;
            }
            default: {
                AlertDialog alertDialog = (AlertDialog) this.first;
                CalculateStorageFragment calculateStorageFragment = (CalculateStorageFragment) this.listener;
                // Throws when the fragment is null, before AppState or navigation are touched.
                CommonUtils.checkParameterNotNull(calculateStorageFragment, "this$0");
                AppState.refresh();
                // With inclusive set to false, mainFragment stays on the back stack and becomes
                // the current destination.
                NavHostFragment.findNavController(calculateStorageFragment).popBackStack(R.id.mainFragment, false);
                alertDialog.dismiss();
                return;
            }
        }
    }
}
