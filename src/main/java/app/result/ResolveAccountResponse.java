/*
 * Response carrying an account-accessor binder, a connection result and two flags. equals compares
 * the connection results and the accessors built from both binders. writeToParcel writes five
 * fields in id order.
 */
package app.result;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import common.ObjectUtils;
import connection.ConnectionStatus;
import creators.ParcelCreator;
import parcel.SafeParcelable;

public final class ResolveAccountResponse extends SafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator(9);
    public final IBinder accountAccessorBinder;
    public final ConnectionStatus connectionResult;
    public final boolean fromCrossProcess;
    public final boolean saveDefaultAccount;
    public final int version;

    public ResolveAccountResponse(int version, IBinder accountAccessorBinder, ConnectionStatus connectionResult,
            boolean saveDefaultAccount, boolean fromCrossProcess) {
        this.version = version;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossProcess = fromCrossProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        // otherAccessor starts as null so that a null binder on the other side compares as no
        // accessor.
        AccountAccessor accessor;
        AccountAccessor otherAccessor = null;
        // The null check comes before the identity check, so equals(null) returns false without
        // reaching any field.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse other = (ResolveAccountResponse) obj;
        // this.connectionResult is dereferenced here, so it must be non-null before equals is
        // called.
        if (!this.connectionResult.equals(other.connectionResult)) {
            return false;
        }
        // Each binder becomes an AccountAccessor. An object registered locally under the
        // IAccountAccessor descriptor is used directly, any other binder is wrapped in a new
        // BinderProxy, and a null binder gives null.
        IBinder binder = this.accountAccessorBinder;
        if (binder == null) {
            accessor = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                accessor = (AccountAccessor) localInterface;
            } else {
                // Each call builds a fresh wrapper, so whether two remote binders compare equal
                // depends on BinderProxy's own equality.
                accessor = new BinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
        }
        IBinder otherBinder = other.accountAccessorBinder;
        if (otherBinder != null) {
            IInterface otherLocalInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (otherLocalInterface instanceof AccountAccessor) {
                otherAccessor = (AccountAccessor) otherLocalInterface;
            } else {
                otherAccessor = new BinderProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
        }
        // version, saveDefaultAccount and fromCrossProcess take no part in equality; two responses
        // differing only in these fields are equal.
        if (ObjectUtils.equal(accessor, otherAccessor)) {
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = com.bumptech.glide.d_2.F(parcel, 20293);
        com.bumptech.glide.d_2.I(parcel, 1, 4);
        parcel.writeInt(this.version);
        // The binder goes through w, while the parcelable connection result goes through x with
        // the caller's flags.
        com.bumptech.glide.d_2.w(parcel, 2, this.accountAccessorBinder);
        com.bumptech.glide.d_2.x(parcel, 3, this.connectionResult, flags);
        com.bumptech.glide.d_2.I(parcel, 4, 4);
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);
        com.bumptech.glide.d_2.I(parcel, 5, 4);
        parcel.writeInt(this.fromCrossProcess ? 1 : 0);
        com.bumptech.glide.d_2.G(parcel, headerStart);
    }
}
