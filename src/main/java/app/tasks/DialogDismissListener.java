/*
 * Dismisses an AlertDialog on click; the action number decides whether an analytics event is
 * logged first. Actions 0 and 1 only dismiss, 2 logs closebtnPrem, and any other value logs
 * continuewithads. Both events use PremiumDialog's shared analytics object and bundle, so each key
 * written stays in that bundle for later events.
 */
package app.tasks;

import android.app.AlertDialog;
import android.view.View;

import app.premium.PremiumDialog;


public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:

                PremiumDialog.analyticsBundle.putString("closebtnPrem", "closebtnPrem");
                PremiumDialog.analytics.logEvent("closebtnPrem", PremiumDialog.analyticsBundle);

                dialog.dismiss();
                return;
            default:

                PremiumDialog.analyticsBundle.putString("continuewithads", "continuewithads");
                PremiumDialog.analytics.logEvent("continuewithads", PremiumDialog.analyticsBundle);

                dialog.dismiss();
                return;
        }
    }


}
