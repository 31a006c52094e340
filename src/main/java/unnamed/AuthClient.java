package unnamed;

/**
 * The authorization client that PaymentClient is built with.
 */
public final class AuthClient {
}
