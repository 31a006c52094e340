package unnamed;

/**
 * The network client that PurchaseRepository is built with.
 */
public final class NetworkClient {
}
