package unnamed;

/**
 * A policy choice; it is announced on the checkout screen like any CheckoutEvent.
 */
public interface PolicyOption extends CheckoutEvent {
}
