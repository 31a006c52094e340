/*
 * Holds the one interactor that starting a payment session goes through, fixed at construction.
 */
package unnamed;

/**
 * Starts a payment session (PaymentFlowFunction:12) through its interactor.
 */
public final class PaymentSessionStarter {
    public final PaymentSessionInteractor interactor;

    public PaymentSessionStarter(PaymentSessionInteractor interactor) {
        this.interactor = interactor;
    }
}
