/*
 * View state of a loaded SBP payment. onPaymentSaved builds it from an SbpPayment, copying three
 * of its fields and keeping the payment itself.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * A loaded SBP payment: the link that the bank app opens, its invoice and purchase, and the payment.
 */
public final class SbpPaymentState {
    public final Url paymentUrl;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;
    public final SbpPayment paymentData;

    public SbpPaymentState(Url paymentUrl, InvoiceId invoiceId, PurchaseId purchaseId, SbpPayment paymentData) {
        this.paymentUrl = paymentUrl;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.paymentData = paymentData;
    }
}
