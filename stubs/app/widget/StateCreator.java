// Stand-in for a merged AndroidX/Material saved-state creator: no saved state is restored here.
package app.widget;

import android.os.Parcel;

public class StateCreator implements android.os.Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new android.os.Parcelable[size];
    }
}
