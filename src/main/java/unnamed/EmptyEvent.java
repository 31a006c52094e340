/*
 * A singleton with no data; the private constructor allows only INSTANCE.
 */
package unnamed;

/**
 * Checkout event: there is nothing to pay.
 */
public final class EmptyEvent implements CheckoutEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    private EmptyEvent() {
    }
}
