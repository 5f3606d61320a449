// Stand-in for Play services measurement's SDK core (short name j0_2): runs posted tasks; queries answer empty.
package com.google.android.gms.internal.measurement;

public class j0_2 {
    public long d() {
        return System.currentTimeMillis();
    }

    public int c(String origin) {
        return 25;
    }

    public java.util.List f(String origin, String name) {
        return new java.util.ArrayList();
    }

    public java.util.Map g(String origin, String name, boolean all) {
        return new java.util.HashMap();
    }

    public void b(Runnable task) {
        task.run();
    }
}
