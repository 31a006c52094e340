package unnamed;

/**
 * Product storage access that PurchaseRepository is built with.
 */
public final class ProductDao {
}
