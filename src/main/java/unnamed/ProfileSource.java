package unnamed;

/**
 * The profile source that PaymentClient is built with.
 */
public final class ProfileSource {
}
