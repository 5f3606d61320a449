// Stand-in for a Play services measurement flag supplier (short name h3_2): z.y.b() gives the flags.
package com.google.android.gms.internal.measurement;

public class h3_2 {
    public static final h3_2 z = new h3_2();
    public final h3_2 y = this;

    public Object b() {
        return new i3_2();
    }
}
