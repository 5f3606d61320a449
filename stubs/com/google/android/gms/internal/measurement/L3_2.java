// Stand-in for a Play services measurement flag supplier (short name L3_2).
package com.google.android.gms.internal.measurement;

public class L3_2 {
    public static void a() {}
}
