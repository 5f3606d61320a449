// Stand-in for a Google Mobile Ads signal source interface (short name kz): builds a banner signal.
package com.google.android.gms.internal.ads;

public interface kz {
    Dz buildSignal();
}
