package shared;

import android.app.Dialog;

// The full-screen loading dialog shown while a rewarded ad loads.
public final class LoadingDialogHelper {
    public static Dialog dialog;

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
