package unnamed;

/**
 * The purchase part of a PurchaseWithUser.
 */
public interface PurchaseData {
}
