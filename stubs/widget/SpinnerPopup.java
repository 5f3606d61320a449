// Stand-in for AppCompat's AppCompatSpinner.DropdownPopup: its spinner and adapter; dismissing hides it.
package widget;

public class SpinnerPopup {
    public android.widget.AdapterView spinner;
    public android.widget.ListAdapter adapter;
    public boolean showing;

    public void dismiss() {
        showing = false;
    }
}
