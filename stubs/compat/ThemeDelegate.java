// Stand-in for AppCompat's AppCompatDelegate statics: the night mode (-100 = unspecified) and the live delegates.
package compat;

public abstract class ThemeDelegate {
    public static final TaskQueue taskQueue = new TaskQueue();
    public static int nightMode = -100;
    public static final Object delegatesLock = new Object();
    public static final collection.ReferenceSet activeDelegates = new collection.ReferenceSet();
}
