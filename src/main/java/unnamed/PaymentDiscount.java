/*
 * One of the PaymentState variants of the bonuses block; its three fields are fixed at
 * construction, and the constructor does not check bonus for negatives.
 */
package unnamed;

/**
 * Bonuses give a discount on this payment. active colours the texts, enabled is the switch, bonus the badge (0 hides it).
 */
public final class PaymentDiscount implements PaymentState {
    public final boolean active;
    public final boolean enabled;
    public final int bonus;

    public PaymentDiscount(boolean active, boolean enabled, int bonus) {
        this.active = active;
        this.enabled = enabled;
        this.bonus = bonus;
    }
}
