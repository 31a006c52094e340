/*
 * Presenter for one purchase and invoice. pay hands the request to a ReactiveTaskDispatcher, and
 * the outcome comes back through onPaymentSaved or onPayError, which set the two state holders.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Requests the SBP payment of a purchase from the backend (ReactiveTaskDispatcher:18) and holds
 * the result: screenState, the loaded payment in state, or the error.
 */
public final class SbpPaymentPresenter {
    /**
     * The screen starts in LOADING, and state holds null until a payment is saved.
     */
    public final StateHolder screenState = new StateHolder(SbpScreenState.LOADING, 0);
    public final StateHolder state = new StateHolder(null, 0);
    public final List<CallbackObserver> subscriptions = new CopyOnWriteArrayList<>();
    public final SbpPaymentInteractor interactor;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public volatile Throwable error;

    public SbpPaymentPresenter(SbpPaymentInteractor interactor, PurchaseId purchaseId, InvoiceId invoiceId) {
        this.interactor = interactor;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    public InvoiceId invoiceId() {
        return invoiceId;
    }

    public void pay(SbpPayRequest request) {
        new ReactiveTaskDispatcher(18, this).dispatch(request);
    }

    public void onPaymentSaved(SbpPayment payment) {
        // state is set before screenState turns CONTENT, so a reader reacting to CONTENT already
        // finds the payment.
        state.setValue(new SbpPaymentState(payment.paymentUrl, payment.invoiceId, payment.purchaseId, payment));
        screenState.setValue(SbpScreenState.CONTENT);
    }

    public void onPayError(Throwable error, SbpPayRequest request) {
        finishWithError(error);
    }

    public void finishWithError(Throwable error) {
        // The error is stored, in a volatile field that other threads see, before ERROR is set, so
        // a reader reacting to ERROR finds it.
        this.error = error;
        screenState.setValue(SbpScreenState.ERROR);
    }
}
