/*
 * Maps each purchase id to its invoice id.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The invoice saved for each purchase that a payment was started for.
 */
public final class InvoiceStore {
    /**
     * A ConcurrentHashMap, so saves may come from several threads, and a null id throws
     * NullPointerException.
     */
    public final Map<PurchaseId, InvoiceId> invoices = new ConcurrentHashMap<>();

    public void save(PurchaseInvoice invoice) {
        // A second save for the same purchase replaces the earlier invoice.
        invoices.put(invoice.purchaseId, invoice.invoiceId);
    }
}
