/*
 * Callback that records a payment under its purchase in the interactor's map and returns that same
 * payment.
 */
package unnamed;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Saves the SBP payment of a purchase and passes it on.
 */
public final class SbpPaymentSaver implements Callback {
    public final PurchaseId purchaseId;
    public final SbpPaymentInteractor interactor;

    public SbpPaymentSaver(PurchaseId purchaseId, SbpPaymentInteractor interactor) {
        this.purchaseId = purchaseId;
        this.interactor = interactor;
    }

    @Override
    public Object invoke(Object payment) {
        // A later payment for the same purchase replaces the earlier one, and a null payment makes
        // the ConcurrentHashMap throw NullPointerException.
        interactor.savedPayments.put(purchaseId, (SbpPayment) payment);
        return payment;
    }
}
