// Stand-in for Play Billing's ConsumeResponseListener: told that a purchase token was consumed.
package com.android.billingclient.api;

import billing.BillingResponse;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResponse result, String purchaseToken);
}
