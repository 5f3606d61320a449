/*
 * Click handler for the two buttons of the premium dialog. Index 0 logs a close event and returns
 * to the main fragment, and any other index logs a continue-with-ads event and goes to the main
 * screen. Both paths dismiss the dialog before navigating.
 */
package app.tasks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;

public final class PremiumDialogClickListener implements View.OnClickListener {
    public final int index;

    public final PremiumFragment fragment;
    public final Dialog dialog;

    public PremiumDialogClickListener(PremiumFragment fragment, AlertDialog dialog, int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // The key is written into the fragment's shared extras bundle, so keys from
                // earlier clicks are still present in later logged events.
                this.fragment.extras.putString("closebtnPrem", "closebtnPrem");
                this.fragment.firebaseAnalytics.logEvent(this.fragment.extras, "closebtnPrem");
                this.dialog.dismiss();
                MainActivity.router().navigate(R.id.mainFragment, null);
                break;
            default:
                this.fragment.extras.putString("continuewithads", "continuewithads");
                this.fragment.firebaseAnalytics.logEvent(this.fragment.extras, "continuewithads");
                this.dialog.dismiss();
                MainActivity.router().navigate(R.id.mainScreen, null);
                break;
        }
    }
}
