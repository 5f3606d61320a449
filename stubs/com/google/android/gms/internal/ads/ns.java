// Stand-in for AppCompat's AlertDialog.Builder (repackaged): builds a framework AlertDialog (v title, r message,
// u positive, t negative, g create; A.view the custom view).
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.DialogParams;

public class ns {
    public final DialogParams A = new DialogParams();
    private final AlertDialog.Builder builder;

    public ns(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ns v(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public ns r(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public ns u(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public ns t(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public Dialog g() {
        if (A.view != null) builder.setView(A.view);
        return builder.create();
    }
}
