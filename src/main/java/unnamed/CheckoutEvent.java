package unnamed;

/**
 * An announcement of the checkout screen, read out for accessibility.
 */
public interface CheckoutEvent {
}
