// Stand-in for Play Billing's ProductDetails: the id and type of a queried product.
package com.android.billingclient.api;

public class ProductDetails {
    public final String productId, productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }
}
