// Stand-in for Play Billing's internal logger (short name r_2): logs, and reads a response code from an intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public class r_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static P0 b(Intent intent, String tag) {
        if (intent == null) e(tag, "Got null intent!");
        return new P0(intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 0));
    }
}
