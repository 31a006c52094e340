package unnamed;

/**
 * The user's sign-in session that PurchaseStore works under.
 */
public final class AuthSession {
}
