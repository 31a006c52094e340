package unnamed;

/**
 * The subscription source that Wrapper is built with.
 */
public final class SubscriptionSource {
}
