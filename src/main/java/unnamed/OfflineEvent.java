/*
 * A stateless marker event with one shared INSTANCE; the private constructor forbids any other.
 */
package unnamed;

/**
 * Checkout event: the device is offline.
 */
public final class OfflineEvent implements CheckoutEvent {
    public static final OfflineEvent INSTANCE = new OfflineEvent();

    private OfflineEvent() {
    }
}
