// Stand-in for Play services' IAccountAccessor proxy: a remote account accessor.
package app.result;

public class BinderProxy extends com.google.android.gms.internal.ads.w4_2 implements AccountAccessor {
    public BinderProxy(android.os.IBinder binder, String descriptor, int tag) {
        super(binder, descriptor, tag);
    }
}
