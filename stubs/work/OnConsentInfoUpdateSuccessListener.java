// Stand-in for the UMP consent SDK's OnConsentInfoUpdateSuccessListener: told that consent info was updated.
package work;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
