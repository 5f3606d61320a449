/*
 * Builds the confirmation step for deleting the image shown in an ImagePreviewDialog. The alert is
 * created on the dialog's activity, and its Yes button is wired to the listener that performs the
 * delete, while No only closes the alert.
 */
package app.tasks;

import android.view.View;

import app.util.CommonUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Action 0 calls dismiss() on the preview dialog directly. Any other action asks for
 * confirmation first.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final ImagePreviewDialog dialog;

    public DeleteConfirmClickListener(ImagePreviewDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommonUtils.checkParameterNotNull(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                CommonUtils.checkParameterNotNull(dialog, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(dialog.requireActivity());
                // DetailedStorageDialogListener with action 1 treats its host as an
                // ImagePreviewDialog, so the preview dialog itself is passed in.
                builder.setPositiveButton("Yes", new DetailedStorageDialogListener(1, dialog));
                builder.setNegativeButton("No", null);
                builder.setMessage("Are you sure, you want to delete this image?");

                builder.create().show();
            }

        }
    }
}
