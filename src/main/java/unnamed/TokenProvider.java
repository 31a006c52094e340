package unnamed;

/**
 * Gives PurchaseStore the access token for its requests.
 */
public final class TokenProvider {
}
