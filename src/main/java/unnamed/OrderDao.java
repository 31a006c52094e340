package unnamed;

/**
 * Order storage access that PurchaseRepository and PaymentClient are built with.
 */
public final class OrderDao {
}
