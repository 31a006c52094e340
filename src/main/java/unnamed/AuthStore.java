package unnamed;

/**
 * The authorization store that PurchaseProcessor is built with.
 */
public final class AuthStore {
}
