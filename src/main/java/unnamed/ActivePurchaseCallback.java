/*
 * Keeps the state captured before the check. When the answer arrives, it dispatches a copy of that
 * state through callback.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Shows the answer of a purchase check of an active deal: the state taken before the check, with the
 * answer as its loading state.
 */
public final class ActivePurchaseCallback implements Callback {
    public final Callback callback;
    public final ActiveDealState state;
    public final Callback onHandled;
    public final PaymentActions paymentActions;
    public final InvoiceId invoiceId;

    public ActivePurchaseCallback(Callback callback, ActiveDealState state, Callback onHandled, PaymentActions paymentActions, InvoiceId invoiceId) {
        this.callback = callback;
        this.state = state;
        this.onHandled = onHandled;
        this.paymentActions = paymentActions;
        this.invoiceId = invoiceId;
    }

    @Override
    public Object invoke(Object answer) {
        // Mask 253 keeps every field of the captured state except loadingState, which becomes the
        // answer. An answer that is not a PurchaseLoadState makes the cast throw
        // ClassCastException.
        return callback.dispatch(ActiveDealState.copy(state, null, (PurchaseLoadState) answer, null, null, null, 253));
    }
}
