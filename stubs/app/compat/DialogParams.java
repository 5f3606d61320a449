// Stand-in for AppCompat's AlertController.AlertParams: the list click listener and whether a click keeps the dialog open.
package app.compat;

public class DialogParams {
    public android.content.DialogInterface.OnClickListener onClickListener;
    public boolean keepOpenOnClick;
}
