package unnamed;

/**
 * The purchase status checker binding.
 */
public final class PurchaseStatusChecker {
}
