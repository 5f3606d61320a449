// Stand-in for Play services' AIDL BaseProxy (short name w4_2): writes the interface token and transacts on the binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class w4_2 implements android.os.IInterface {
    public final IBinder z;
    public final String A;

    public w4_2(IBinder binder, String descriptor, int tag) {
        z = binder;
        A = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return z;
    }

    public Parcel h0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(A);
        return data;
    }

    public Parcel s(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            z.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
