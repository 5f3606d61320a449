// Stand-in for AndroidX activity's ActivityResultLauncher: starts a registered request.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
