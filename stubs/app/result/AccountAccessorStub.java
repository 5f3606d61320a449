// Stand-in for Play services' IAccountAccessor.Stub: only its class-init flags are read.
package app.result;

public class AccountAccessorStub {
    public static int DEFAULT_FLAGS;
}
