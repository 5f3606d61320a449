/*
 * Handles a dialog button click, with the mode deciding whether the dialog closes. Modes 2 and 4
 * leave it open. Every other value dismisses it, including values not listed.
 */
package app.storage.adapters;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // ImageViewHolder passes mode 3 for its cancel button, so cancel closes the delete prompt.
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
