// Stand-in for Play services measurement's set-default-parameters task (short name U_2): nothing to record here.
package com.google.android.gms.internal.measurement;

public class U_2 implements Runnable {
    public U_2(j0_2 core, android.os.Bundle params, int kind) {}

    @Override
    public void run() {}
}
