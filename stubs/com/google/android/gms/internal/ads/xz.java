// Stand-in for a Google Mobile Ads timing interface (short name xz): records a named timing.
package com.google.android.gms.internal.ads;

public interface xz {
    void logEventWithName(int type, long startTimeMs, String name);
}
