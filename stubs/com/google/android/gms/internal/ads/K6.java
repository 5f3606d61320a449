// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (short name K6): y is the product id, z the type.
package com.google.android.gms.internal.ads;

import billing.ProductQuery;

public class K6 {
    public String y, z;

    public ProductQuery a() {
        if (y == null) throw new IllegalArgumentException("Product id must be provided.");
        if (z == null) throw new IllegalArgumentException("Product type must be provided.");
        return new ProductQuery(y, z);
    }
}
