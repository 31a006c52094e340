/*
 * Immutable holder of a loaded session that uses the SDK's PurchaseId, InvoiceId and Url wrappers,
 * so the ids cannot be mixed up with plain strings; the constructor stores its four arguments as
 * given, without checks.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * A loaded payment session: the purchase it pays, its payment page and the launch parameters.
 */
public final class PaymentSession {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final Url paymentUrl;
    public final LaunchParams launchParams;

    public PaymentSession(PurchaseId purchaseId, InvoiceId invoiceId, Url paymentUrl, LaunchParams launchParams) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.paymentUrl = paymentUrl;
        this.launchParams = launchParams;
    }
}
