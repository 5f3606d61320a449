// Stand-in for a Play services measurement task (short name V_2): nothing to record here.
package com.google.android.gms.internal.measurement;

public class V_2 implements Runnable {
    public V_2(j0_2 core, String origin, String name, android.os.Bundle params, int kind) {}

    @Override
    public void run() {}
}
