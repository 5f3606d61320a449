// Stand-in for Play Billing's ProductDetailsResponseListener: told the details of queried products.
package com.android.billingclient.api;

import java.util.List;

import billing.BillingResponse;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResponse result, List<ProductDetails> list);
}
