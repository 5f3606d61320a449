// Stand-in for a Play services AIDL interface.
package app.result;

public interface ServiceApi extends android.os.IInterface {}
