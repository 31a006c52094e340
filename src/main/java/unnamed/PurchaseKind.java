package unnamed;

/**
 * The kind of product a purchase buys: SubscriptionPurchase, ConsumablePurchase or SinglePurchase.
 */
public abstract class PurchaseKind {
}
