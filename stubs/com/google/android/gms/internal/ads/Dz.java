// Stand-in for a Google Mobile Ads banner signal type (short name Dz).
package com.google.android.gms.internal.ads;

public class Dz {}
