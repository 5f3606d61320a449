// Stand-in for Play Billing's ConsumeParams under the name PremiumFragment uses.
package tasks;

public class ConsumeParams extends params.PurchaseTokenParams {
}
