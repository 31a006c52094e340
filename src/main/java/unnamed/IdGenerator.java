package unnamed;

/**
 * The id generator that each PurchaseClient gets a fresh one of.
 */
public final class IdGenerator {
}
