/*
 * Shared stateless purchase kind for subscriptions; the private constructor keeps INSTANCE as the
 * only object.
 */
package unnamed;

/**
 * A subscription purchase.
 */
public final class SubscriptionPurchase extends PurchaseKind {
    public static final SubscriptionPurchase INSTANCE = new SubscriptionPurchase();

    private SubscriptionPurchase() {
    }
}
