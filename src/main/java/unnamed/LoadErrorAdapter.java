package unnamed;

import android.util.Log;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Logs a failed purchase check with its loader key and invoice.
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
        Log.w("PaySheet", "Purchase check " + key + " of " + InvoiceTypeNames.nameOf(invoiceTypeCode) + " invoice "
                + invoiceId.getValue() + " failed", (Throwable) error);
        return UnitValue.INSTANCE;
    }
}
