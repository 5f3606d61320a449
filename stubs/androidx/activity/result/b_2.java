// Stand-in for AndroidX activity's ActivityResult (short name b_2): the result code and data.
package androidx.activity.result;

public class b_2 {
    public final int y;
    public final android.content.Intent z;

    public b_2(int resultCode, android.content.Intent data) {
        y = resultCode;
        z = data;
    }
}
