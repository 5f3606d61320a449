package app.result;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import creators.ParcelCreator;

/**
 * Client-side proxy for the IGmsServiceBroker binder interface.
 */
public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(ServiceCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                // Write order is the wire contract: interface token, callbacks binder, the int 1
                // marking a present request, then the request.
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callbacks);
                obtain.writeInt(1);
                ParcelCreator.writeRequest(request, obtain, 0);
                this.binder.transact(46, obtain, obtain2, 0);
                // Rethrows an exception reported by the remote side.
                obtain2.readException();
            } finally {
                // Both parcels are recycled whether the call succeeds or throws.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // Lets RemoteException leave the method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
