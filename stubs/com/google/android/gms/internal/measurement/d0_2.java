// Stand-in for Play services measurement's log-event task (short name d0_2): logs the event.
package com.google.android.gms.internal.measurement;

public class d0_2 implements Runnable {
    public final String origin;
    public final String name;
    public final android.os.Bundle params;

    public d0_2(j0_2 core, String origin, String name, android.os.Bundle params, boolean fromApp) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        android.util.Log.d("FA", "Logging event " + origin + "/" + name + " " + params);
    }
}
