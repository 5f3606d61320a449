/*
 * Handles list item clicks, either for a dialog list (kind 0) or for a spinner's popup (any other
 * kind).
 */
package app.compat;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import widget.SpinnerPopup;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * Unlike ActionClickListener, the kind comes first; owner is read only by kind 0, as the
     * DialogController.
     */
    public ItemClickListener(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                DialogParams params = (DialogParams) this.target;
                DialogInterface.OnClickListener listener = params.onClickListener;
                DialogController controller = (DialogController) this.owner;
                listener.onClick(controller.dialog, position);
                // The listener runs first; the dialog then closes unless keepOpenOnClick is set.
                if (!params.keepOpenOnClick) {
                    controller.dialog.close();
                    return;
                }
                return;
            default:
                SpinnerPopup popup = (SpinnerPopup) this.target;
                popup.spinner.setSelection(position);
                // The spinner's click listener is notified only when one is set, with the
                // adapter's id for the position; the popup is dismissed either way.
                if (popup.spinner.getOnItemClickListener() != null) {
                    popup.spinner.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
                return;
        }
    }
}
