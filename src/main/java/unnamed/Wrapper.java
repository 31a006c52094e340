/*
 * Immutable holder that passes one SubscriptionSource reference on to its users, stored as given.
 */
package unnamed;

/**
 * Wraps the subscription source.
 */
public final class Wrapper {
    public final SubscriptionSource subscriptionSource;

    public Wrapper(SubscriptionSource subscriptionSource) {
        this.subscriptionSource = subscriptionSource;
    }
}
