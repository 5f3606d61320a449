/*
 * Holds the state of an alert dialog: its window, texts, buttons with their click messages,
 * optional list and custom views, and layout resources read from the alertDialogStyle theme
 * attributes. setButton stores per-button text and a Message built on dialogHandler. The shared
 * buttonHandler, an ActionClickListener of kind 1, later copies that message on click and queues a
 * dismiss on the same handler. The static helpers pick or inflate containers, report whether a
 * view tree accepts text input, and toggle scroll indicators.
 */
package app.compat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import res.StyleableAttrs;

public final class DialogController {

    /**
     * Held weakly by dialogHandler, and passed to list item listeners and closed by
     * ItemClickListener.
     */
    public final CompatDialog dialog;
    public final Window window;
    public final Context context;
    public final int buttonIconSize;
    public CharSequence title;
    public CharSequence message;
    public AlertController$RecycleListView listView;
    public View customTitleView;
    public View customView;
    public boolean viewSpacingSpecified = false;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    /**
     * Null when the button has no listener; a click then only dismisses the dialog.
     */
    public Message positiveButtonMessage;
    public Drawable positiveButtonIcon;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Drawable negativeButtonIcon;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Drawable neutralButtonIcon;
    public NestedScrollView scrollView;
    public int iconId;
    public Drawable iconDrawable;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public final int alertDialogLayout;
    public final int listLayout;
    public final int multiChoiceItemLayout;
    public final int singleChoiceItemLayout;
    public final boolean showTitle;
    public int selectedIndex = -1;
    public int checkedItem = 0;
    public ListAdapter listAdapter;
    /**
     * One listener for all three buttons; it tells them apart by comparing the clicked view with
     * these fields.
     */
    public final ActionClickListener buttonHandler = new ActionClickListener(this, 1);
    public final DialogHandler dialogHandler;

    public DialogController(Context context, CompatDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.dialogHandler = new DialogHandler(dialog);
        // The array must be recycled before the constructor returns; each layout resource defaults
        // to 0 when the theme leaves it unset, and showTitle defaults to true.
        TypedArray attributes = context.obtainStyledAttributes(null, StyleableAttrs.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = attributes.getResourceId(0, 0);
        this.listLayout = attributes.getResourceId(4, 0);
        this.multiChoiceItemLayout = attributes.getResourceId(7, 0);
        this.singleChoiceItemLayout = attributes.getResourceId(3, 0);
        this.showTitle = attributes.getBoolean(6, true);
        this.buttonIconSize = attributes.getDimensionPixelSize(1, 0);
        attributes.recycle();
        // Suppresses the framework title on the window; window features must be requested before
        // the dialog's content view is set.
        dialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Searches the tree depth first, children from last to first, and returns true at the first
     * view that reports itself a text editor; a layout holding a TextView and an EditText returns
     * true on reaching the EditText.
     */
    public static boolean canTextInput(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        // An empty ViewGroup skips the loop and returns false.
        for (int childCount = group.getChildCount(); childCount > 0; childCount--) {
            if (canTextInput(group.getChildAt(childCount - 1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either indicator may be null and is then left alone; the top one shows while the content can
     * scroll up and the bottom one while it can scroll down.
     */
    public static void updateScrollIndicators(View content, View topIndicator, View bottomIndicator) {
        // A hidden indicator is INVISIBLE rather than GONE, so it keeps its layout space.
        int bottomVisibility = View.INVISIBLE;
        if (topIndicator != null) {
            topIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottomIndicator != null) {
            if (content.canScrollVertically(1)) {
                bottomVisibility = View.VISIBLE;
            }
            bottomIndicator.setVisibility(bottomVisibility);
        }
    }

    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg = null;
        // A message is built only for a non-null listener, and its what is the button constant,
        // which DialogHandler uses to call that listener.
        if (listener != null) msg = this.dialogHandler.obtainMessage(whichButton, listener);
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                this.positiveButtonText = text;
                this.positiveButtonMessage = msg;
                // Setting the text clears any icon stored earlier for that button.
                this.positiveButtonIcon = null;
                return;
            case DialogInterface.BUTTON_NEGATIVE:
                this.negativeButtonText = text;
                this.negativeButtonMessage = msg;
                this.negativeButtonIcon = null;
                return;
            case DialogInterface.BUTTON_NEUTRAL:
                this.neutralButtonText = text;
                this.neutralButtonMessage = msg;
                this.neutralButtonIcon = null;
                return;
        }
        // Any value other than the three DialogInterface button constants throws.
        throw new IllegalArgumentException("Button does not exist");
    }

    /**
     * Returns the preferred view as a ViewGroup, inflating it first if it is a ViewStub, and
     * detaches the fallback from its parent. With no preferred view, the fallback is used the same
     * way and left in place, and if both are null the result is null.
     */
    public static ViewGroup resolveContainer(View preferred, View fallback) {
        if (preferred == null)
            return (ViewGroup) (fallback instanceof ViewStub ? ((ViewStub) fallback).inflate() : fallback);
        else {
            if (fallback != null) {
                ViewParent parent = fallback.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(fallback);
                }
            }
            return (ViewGroup) (preferred instanceof ViewStub ? ((ViewStub) preferred).inflate() : preferred);
        }
    }
}
