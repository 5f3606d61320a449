// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: told that a purchase was acknowledged.
package com.android.billingclient.api;

import billing.BillingResponse;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResponse result);
}
