/*
 * Result of creating an SBP payment. SbpPaymentPresenter.onPaymentSaved copies its URL, invoice
 * and purchase into an SbpPaymentState and keeps the payment itself alongside them.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

/**
 * A payment through SBP: the bank page URL and the purchase it pays.
 */
public final class SbpPayment {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public SbpPayment(Url paymentUrl, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        this.paymentUrl = paymentUrl;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }
}
