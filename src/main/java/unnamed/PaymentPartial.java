/*
 * Stateless singleton variant of PaymentState with no data of its own; INSTANCE is the only value.
 */
package unnamed;

/**
 * Bonuses that cover part of the price: the placeholder shows.
 */
public final class PaymentPartial implements PaymentState {
    public static final PaymentPartial INSTANCE = new PaymentPartial();

    private PaymentPartial() {
    }
}
