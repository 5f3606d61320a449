/*
 * Scans a product-details query result and stores the entry whose id is "remove_ads" in
 * BillingHelper's static field, where the purchase flow reads it later.
 */
package listeners;

import android.content.Context;

import app.premium.BillingHelper;

import billing.BillingResponse;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

// Keeps the queried "remove_ads" details for BillingHelper.startPurchase.
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final Context context;

    public ProductDetailsCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onProductDetailsResponse(BillingResponse result, List<ProductDetails> list) {
        for (ProductDetails details : list) {
            // Other products are skipped. If several match, the last one wins; with no match, the
            // earlier value stays.
            if ("remove_ads".equals(details.getProductId())) BillingHelper.productDetails = details;
        }
    }
}
