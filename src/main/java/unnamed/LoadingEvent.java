/*
 * A singleton event: the private constructor keeps INSTANCE the only value, so identity comparison
 * works.
 */
package unnamed;

/**
 * Checkout event: the payment is being loaded.
 */
public final class LoadingEvent implements CheckoutEvent {
    public static final LoadingEvent INSTANCE = new LoadingEvent();

    private LoadingEvent() {
    }
}
