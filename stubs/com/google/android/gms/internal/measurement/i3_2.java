// Stand-in for a Play services measurement flags type (short name i3_2).
package com.google.android.gms.internal.measurement;

public class i3_2 {}
