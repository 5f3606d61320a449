// Stand-in for Play Billing's BillingResult under the name MultiCallback uses.
package support;

import billing.BillingResponse;

public class BillingOutcome extends BillingResponse {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
