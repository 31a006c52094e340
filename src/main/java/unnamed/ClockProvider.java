package unnamed;

/**
 * The clock that PurchaseRepository is built with.
 */
public final class ClockProvider {
}
