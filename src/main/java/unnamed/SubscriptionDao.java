package unnamed;

/**
 * Subscription storage access that PurchaseRepository is built with.
 */
public final class SubscriptionDao {
}
