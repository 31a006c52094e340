/*
 * PaymentState variant with balance, amount and bonus stored as given; no relation among them is
 * checked.
 */
package unnamed;

/**
 * The bonuses balance is not used for this payment: the switch is off.
 */
public final class PaymentNoOp implements PaymentState {
    public final int balance;
    public final int amount;
    public final int bonus;

    public PaymentNoOp(int balance, int amount, int bonus) {
        this.balance = balance;
        this.amount = amount;
        this.bonus = bonus;
    }
}
