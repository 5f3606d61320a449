// Stand-in for a Google Mobile Ads listener interface (short name q2_2).
package com.google.android.gms.internal.ads;

public interface q2_2 {
    void d(s2_2 value);
}
