/*
 * Stateless event whose private constructor keeps INSTANCE the only one, so it can be compared by
 * identity.
 */
package unnamed;

/**
 * Checkout event: the payment is tried again.
 */
public final class RetryEvent implements CheckoutEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();

    private RetryEvent() {
    }
}
