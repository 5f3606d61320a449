// Stand-in for Play Billing's internal list class-init marker under the name PremiumFragment reads.
package products;

public class BillingConstants {
    public static int productType;
}
