/*
 * Immutable PaymentState for a checkout where bonuses can't be applied; only the badge count
 * varies.
 */
package unnamed;

/**
 * Bonuses cannot be used for this payment; bonus is the badge (0 hides it).
 */
public final class PaymentUnavailable implements PaymentState {
    public final int bonus;

    public PaymentUnavailable(int bonus) {
        this.bonus = bonus;
    }
}
