/*
 * Record of the invoice that an SBP payment covers; the three values are stored as given, without
 * checks.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The invoice that the fast payment system pays: its invoice type code, invoice and purchase.
 */
public final class SbpInfo {
    public final int invoiceType;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;

    public SbpInfo(int invoiceType, InvoiceId invoiceId, PurchaseId purchaseId) {
        this.invoiceType = invoiceType;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
    }
}
