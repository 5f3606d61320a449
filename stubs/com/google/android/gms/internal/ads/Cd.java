// Stand-in for a Google Mobile Ads listener (short name Cd): takes a forwarded value (nothing listens here).
package com.google.android.gms.internal.ads;

public class Cd {
    public void d(s2_2 value) {}
}
