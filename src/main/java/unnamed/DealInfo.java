/*
 * An immutable pair of the ids of an active deal. Neither id is checked, so either may be null.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The purchase and invoice of an active deal.
 */
public final class DealInfo {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public DealInfo(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }
}
