// Stand-in for Play Billing's internal code holder (short name P0): a log event type or a response code in b.
package com.google.android.gms.internal.play_billing;

public class P0 {
    public final int b;

    public P0(int b) {
        this.b = b;
    }
}
