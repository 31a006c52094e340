package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Puts the invoice parameters of an analytics event.
 */
public final class AnalyticsParams {
    /**
     * Both entries go into the caller's map. A null invoiceId throws only after the type name has
     * already been put.
     */
    public static void putInvoice(ParamsMap params, String invoiceTypeName, InvoiceId invoiceId) {
        params.put("rustore_payment", invoiceTypeName);
        params.put("invoiceId", invoiceId.getValue());
    }
}
