/*
 * A singleton with no data; since only INSTANCE can exist, receivers compare against it by
 * identity.
 */
package unnamed;

/**
 * The answer to a purchase check request that is already handled (final result or payment in progress).
 */
public final class EmptyValue implements CheckoutEvent {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
