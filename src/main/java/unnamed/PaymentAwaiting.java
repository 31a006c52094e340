/*
 * A stateless singleton marker; the private constructor leaves INSTANCE as the only value, so it
 * can be compared by identity.
 */
package unnamed;

/**
 * Payment status: the payment was handed on (to a bank app) and its result is awaited.
 */
public final class PaymentAwaiting {
    public static final PaymentAwaiting INSTANCE = new PaymentAwaiting();

    private PaymentAwaiting() {
    }
}
