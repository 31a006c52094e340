/*
 * Immutable pairing of one purchase id with its invoice id, both typed wrappers set once.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A purchase and the invoice it is paid with.
 */
public final class PurchaseInvoice {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseInvoice(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }
}
