// Stand-in for the UMP consent SDK's OnConsentInfoUpdateFailureListener: told why a consent-info update failed.
package work;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(Exception error);
}
