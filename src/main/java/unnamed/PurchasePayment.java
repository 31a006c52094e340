/*
 * Record of a payment that skips the payment page: the purchase, its invoice and the purchase
 * type. All three are fixed at construction and stored without any check.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * A payment of a purchase that needs no payment page.
 */
public final class PurchasePayment {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public PurchasePayment(PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }
}
