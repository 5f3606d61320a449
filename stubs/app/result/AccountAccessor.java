// Stand-in for Play services' IAccountAccessor: an account accessor interface.
package app.result;

public interface AccountAccessor extends android.os.IInterface {}
