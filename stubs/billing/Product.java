// Stand-in for Play Billing's QueryProductDetailsParams.Product: a product id and type.
package billing;

public class Product {
    public final String productId, productType;

    public Product(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
