/*
 * PaymentState variant carrying balance, amount and bonus as plain ints set once; the constructor
 * does not relate them to each other.
 */
package unnamed;

/**
 * The bonuses balance pays the whole amount: the switch is on.
 */
public final class PaymentFull implements PaymentState {
    public final int balance;
    public final int amount;
    public final int bonus;

    public PaymentFull(int balance, int amount, int bonus) {
        this.balance = balance;
        this.amount = amount;
        this.bonus = bonus;
    }
}
