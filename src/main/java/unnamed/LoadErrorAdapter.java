/*
 * Error callback of a purchase check. It logs the failure and puts a non-final PurchaseLoadFailure
 * into the pay sheet presenter's state.
 */
package unnamed;

import android.util.Log;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Logs a failed purchase check with its loader key and invoice, and shows it as a failure that is not
 * final, so that the next check runs.
 */
public final class LoadErrorAdapter implements Callback {
    public final PaymentActions paymentActions;
    public final String key;
    public final int invoiceTypeCode;
    public final InvoiceId invoiceId;
    public final int kind;

    public LoadErrorAdapter(PaymentActions paymentActions, String key, int invoiceTypeCode, InvoiceId invoiceId, int kind) {
        this.paymentActions = paymentActions;
        this.key = key;
        this.invoiceTypeCode = invoiceTypeCode;
        this.invoiceId = invoiceId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        // The error is cast to Throwable, so any other argument type throws ClassCastException.
        Log.w("PaySheet", "Purchase check " + key + " of " + InvoiceTypeNames.nameOf(invoiceTypeCode) + " invoice "
                + invoiceId.getValue() + " failed", (Throwable) error);
        // The presenter comes from the shared container, so DependencyContainer.instance must be
        // set before a check can fail.
        StateHolder state = ((PaySheetPresenter) DependencyContainer.instance.paySheetPresenter.getValue()).state;
        // Only the two deal states that carry a loading state are updated. In any other state the
        // failure is only logged.
        if (state.value instanceof ActiveDealState) {
            ActiveDealState active = (ActiveDealState) state.value;
            // The failure keeps whether the previous loading state had a purchase type. The other
            // parts are taken from the current state by copy.
            state.setValue(ActiveDealState.copy(active, null, new PurchaseLoadFailure(false, (Throwable) error, active.loadingState.hasPurchaseType()), null, null, null, 253));
        } else if (state.value instanceof ReadyDealState) {
            ReadyDealState ready = (ReadyDealState) state.value;
            state.setValue(ReadyDealState.copy(ready, null, new PurchaseLoadFailure(false, (Throwable) error, ready.loadingState.hasPurchaseType()), null, null, null, 1021));
        }
        // Returns Unit because the callback's result is not used.
        return UnitValue.INSTANCE;
    }
}
