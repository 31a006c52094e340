/*
 * A stateless marker event: the private constructor leaves INSTANCE as its only object, so
 * listeners can compare it by identity.
 */
package unnamed;

/**
 * Checkout event: a network error happened.
 */
public final class NetworkErrorEvent implements CheckoutEvent {
    public static final NetworkErrorEvent INSTANCE = new NetworkErrorEvent();

    private NetworkErrorEvent() {
    }
}
