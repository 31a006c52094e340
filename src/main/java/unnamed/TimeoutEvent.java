/*
 * Stateless singleton event. equals is not overridden, so compare against INSTANCE by identity.
 */
package unnamed;

/**
 * Checkout event: the payment timed out.
 */
public final class TimeoutEvent implements CheckoutEvent {
    public static final TimeoutEvent INSTANCE = new TimeoutEvent();

    private TimeoutEvent() {
    }
}
