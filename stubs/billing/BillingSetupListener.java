// Stand-in for Play Billing's BillingClientStateListener: told the setup result.
package billing;

public interface BillingSetupListener {
    void onPremiumResult(BillingResponse result);
}
