// Stand-in for Material's text field with a password-toggle end icon: its edit text and state refresh.
package app.ui;

import android.widget.EditText;

public class PasswordField {
    public EditText input;

    public void refreshState() {
    }
}
