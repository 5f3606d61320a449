// Stand-in for a Play services measurement task (short name X_2): nothing to record here.
package com.google.android.gms.internal.measurement;

public class X_2 implements Runnable {
    public X_2(j0_2 core, String name, int kind) {}

    @Override
    public void run() {}
}
