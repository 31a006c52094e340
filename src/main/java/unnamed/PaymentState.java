package unnamed;

/**
 * What the bonuses switch block of the checkout screen shows.
 */
public interface PaymentState {
}
