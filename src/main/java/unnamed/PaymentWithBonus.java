/*
 * Immutable checkout state for bonus-earning payments; nothing ties the three values together, so
 * an enabled switch can show a zero bonus.
 */
package unnamed;

/**
 * Bonuses are earned with this payment. active colours the texts, enabled is the switch, bonus the badge (0 hides it).
 */
public final class PaymentWithBonus implements PaymentState {
    public final boolean active;
    public final boolean enabled;
    public final int bonus;

    public PaymentWithBonus(boolean active, boolean enabled, int bonus) {
        this.active = active;
        this.enabled = enabled;
        this.bonus = bonus;
    }
}
