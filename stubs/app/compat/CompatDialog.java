// Stand-in for AppCompat's AppCompatDialog: a plain dialog that is its own delegate.
package app.compat;

public class CompatDialog extends android.app.Dialog {
    public CompatDialog(android.content.Context context) {
        super(context);
    }

    public CompatDialog getDelegate() {
        return this;
    }

    public void close() {
        dismiss();
    }
}
