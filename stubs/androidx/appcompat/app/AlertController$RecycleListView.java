// Stand-in for AppCompat's AlertController.RecycleListView (a top-level class under that exact name): the dialog's list.
package androidx.appcompat.app;

public class AlertController$RecycleListView extends android.widget.ListView {
    public AlertController$RecycleListView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
