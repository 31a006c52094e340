/*
 * Singleton cancel announcement; the private constructor keeps INSTANCE unique.
 */
package unnamed;

/**
 * Checkout event: the payment was cancelled.
 */
public final class CancelEvent implements CheckoutEvent {
    public static final CancelEvent INSTANCE = new CancelEvent();

    private CancelEvent() {
    }
}
