// Stand-in for Play services' SafeParcelWriter (short name d_2, merged under Glide): writes SafeParcel headers and fields.
package com.bumptech.glide;

import android.os.Parcel;

/**
 * A null value writes nothing here; SafeParcelWriter takes an extra flag and, when it is true,
 * writes a zero-size header instead.
 */
public class d_2 {
    public static int F(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void I(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void G(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void x(Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) return;
        int start = F(parcel, id);
        value.writeToParcel(parcel, flags);
        G(parcel, start);
    }

    public static void w(Parcel parcel, int id, android.os.IBinder binder) {
        if (binder == null) return;
        int start = F(parcel, id);
        parcel.writeStrongBinder(binder);
        G(parcel, start);
    }
}
