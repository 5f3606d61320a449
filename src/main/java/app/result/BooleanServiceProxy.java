/*
 * Remote proxy for ServiceApi that turns one call's reply into a boolean.
 */
package app.result;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.w4_2;

public final class BooleanServiceProxy extends w4_2 implements ServiceApi {
    public BooleanServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final boolean isEnabled() throws RemoteException {
        // Uses transaction code 7. The reply's first int decides the result: zero gives false, any
        // other value gives true.
        Parcel reply = s(h0(), 7);
        boolean enabled = true;
        if (reply.readInt() == 0) {
            enabled = false;
        }
        // The reply is recycled only after its int has been read.
        reply.recycle();
        return enabled;
    }
}
