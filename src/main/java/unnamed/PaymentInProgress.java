/*
 * A stateless singleton marker; the private constructor leaves INSTANCE as the only value.
 */
package unnamed;

/**
 * Payment status: a payment page is open.
 */
public final class PaymentInProgress {
    public static final PaymentInProgress INSTANCE = new PaymentInProgress();

    private PaymentInProgress() {
    }
}
