// Stand-in for AndroidX DialogFragment: its view shows in a Dialog (show, dismiss); closing the dialog
// removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private FragmentManager manager;

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        this.manager = manager;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false, false);
    }

    void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        Dialog d = dialog;
        dialog = null;
        if (d != null) d.dismiss();
        if (manager != null && !mRemoving) manager.beginTransaction().remove(this).commit();
    }

    @Override
    void attachView(ViewGroup container) {
        // Always a plain Dialog on the fragment's context, whereas AndroidX builds it through the
        // overridable onCreateDialog.
        dialog = new Dialog(requireContext());
        dialog.setContentView(mView);
        dialog.setOnDismissListener(d -> {
            if (dialog == d) dismissInternal(true, true);
        });
        dialog.show();
    }

    @Override
    void detachView() {
        Dialog d = dialog;
        dialog = null;
        if (d != null) d.dismiss();
    }
}
