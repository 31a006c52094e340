/*
 * Callback that turns a purchase-check answer into a new ReadyDealState and dispatches it through
 * the wrapped callback.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Shows the answer of a purchase check of a ready deal: the state taken before the check, with the
 * answer as its loading state.
 */
public final class ReadyPurchaseCallback implements Callback {
    public final Callback callback;
    public final ReadyDealState state;
    public final Callback onHandled;
    public final PaymentActions paymentActions;
    public final int invoiceTypeCode;
    public final InvoiceId invoiceId;

    public ReadyPurchaseCallback(Callback callback, ReadyDealState state, Callback onHandled, PaymentActions paymentActions,
            int invoiceTypeCode, InvoiceId invoiceId) {
        this.callback = callback;
        this.state = state;
        this.onHandled = onHandled;
        this.paymentActions = paymentActions;
        this.invoiceTypeCode = invoiceTypeCode;
        this.invoiceId = invoiceId;
    }

    @Override
    public Object invoke(Object answer) {
        // Mask 1021 has every bit set except bit 1 (value 2), so only loadingState is replaced, by
        // the answer, and the rest comes from the state stored at construction. An answer that is
        // not a PurchaseLoadState throws ClassCastException.
        return callback.dispatch(ReadyDealState.copy(state, null, (PurchaseLoadState) answer, null, null, null, 1021));
    }
}
