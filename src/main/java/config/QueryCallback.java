/*
 * Product details listener that forwards the result and list unchanged to a new
 * ProductDetailsCallback built on the fragment's context. That callback keeps the details that
 * PremiumFragment.launchPurchase uses.
 */
package config;

import billing.BillingResponse;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;

import java.util.List;

import listeners.ProductDetailsCallback;

// Kind 2: keeps the queried "remove_ads" details for PremiumFragment.launchPurchase.
public final class QueryCallback implements ProductDetailsResponseListener {
    public final PremiumFragment fragment;
    public final int kind;

    public QueryCallback(PremiumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResponse result, List<ProductDetails> list) {
        // getContext returns null once the fragment is detached, so a late response passes a null
        // context on.
        new ProductDetailsCallback(fragment.getContext()).onProductDetailsResponse(result, list);
    }
}
