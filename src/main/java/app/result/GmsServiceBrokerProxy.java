/*
 * Client side of the IGmsServiceBroker binder interface. getService packs the callbacks binder and
 * the request into a parcel and sends transaction 46. Any exception the remote side reports is
 * rethrown without being declared.
 */
package app.result;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import creators.ParcelCreator;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(ServiceCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token must match the descriptor the remote side checks, or the
                // call is refused.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // The 1 written before the request follows the AIDL convention for a parcelable
                // that is present.
                data.writeInt(1);
                ParcelCreator.writeRequest(request, data, 0);
                this.binder.transact(46, data, reply, 0);
                // readException rethrows an exception that the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw is there only so the compiler accepts this path
            // as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
