// Stand-in for Google Mobile Ads' logger (short name rd): writes to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class rd {
    public static void b(String msg) {
        Log.d("Ads", msg);
    }

    public static void e(String msg, Throwable error) {
        Log.e("Ads", msg, error);
    }
}
