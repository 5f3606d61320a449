// Stand-in for AndroidX activity's ActivityResultCallback: i = onActivityResult.
package androidx.activity.result;

public interface c_2 {
    void i(Object result);
}
