// Stand-in for Play services' AIDL stub base: a Binder that is its own interface.
package binder;

public class BinderStub extends android.os.Binder implements android.os.IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }
}
