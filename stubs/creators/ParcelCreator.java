// Stand-in for Play services' merged SafeParcel creators: the app's parcelables are not read back here (null).
package creators;

import android.os.Parcel;

public class ParcelCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static void writeRequest(app.result.ServiceRequest request, Parcel parcel, int flags) {
        request.writeToParcel(parcel, flags);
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
