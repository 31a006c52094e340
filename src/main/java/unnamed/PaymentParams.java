/*
 * Immutable bundle given to PaySheetViewModel.startPurchase; the ids use the SDK's typed wrappers,
 * and no field is checked for null.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * What a payment is started with: the payment method, the invoice and the purchase.
 */
public final class PaymentParams {
    public final UiItem paymentMethod;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;

    public PaymentParams(UiItem paymentMethod, InvoiceId invoiceId, PurchaseId purchaseId) {
        this.paymentMethod = paymentMethod;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
    }
}
