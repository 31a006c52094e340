/*
 * Moves the shared store's payment status to PaymentAwaiting once an SBP payment is handed off.
 */
package unnamed;

/**
 * The SBP payment's view of the pay sheet's payment state: the purchase being paid, and the status
 * that the hand-off to a bank app sets.
 */
public final class PaymentStateHandler {
    public final PaymentStateStore store;

    public PaymentStateHandler(PaymentStateStore store) {
        this.store = store;
    }

    /**
     * The payment went to the bank app: its result is awaited.
     */
    public void handle(SbpPayment payment) {
        // Overwrites whatever status was there, such as PaymentInProgress.
        store.state.status.current.set(PaymentAwaiting.INSTANCE);
    }
}
