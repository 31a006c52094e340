/*
 * Stateless singleton variant of PaymentState; the constructor is private, so INSTANCE is the only
 * value.
 */
package unnamed;

/**
 * No bonuses block.
 */
public final class PaymentHidden implements PaymentState {
    public static final PaymentHidden INSTANCE = new PaymentHidden();

    private PaymentHidden() {
    }
}
