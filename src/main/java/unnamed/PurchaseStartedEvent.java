/*
 * Event naming the purchase and invoice of a purchase that has just started; both ids are stored
 * as given, without checks.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Emitted when the purchase of a product starts.
 */
public final class PurchaseStartedEvent {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseStartedEvent(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }
}
