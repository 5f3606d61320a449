// Stand-in for Play Billing's internal iterator base (short name Fy).
package com.google.android.gms.internal.ads;

public abstract class Fy {
}
