// Stand-in for a Google Mobile Ads timing interface (short name Yv): records a timing.
package com.google.android.gms.internal.ads;

public interface Yv {
    void logTiming(int type, long startTimeMs);
}
