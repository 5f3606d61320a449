// Stand-in for Material's text field with a clear-text end icon: its edit text and state refresh.
package app.ui;

import android.widget.EditText;

public class SearchBar {
    public EditText queryField;

    public void updateState() {
    }
}
