// Stand-in for a Google Mobile Ads value type (short name s2_2).
package com.google.android.gms.internal.ads;

public class s2_2 {}
