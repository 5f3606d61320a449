// Stand-in for AppCompat's AlertController.AlertParams: the dialog's custom view.
package compat;

public class DialogParams {
    public android.view.View view;
}
