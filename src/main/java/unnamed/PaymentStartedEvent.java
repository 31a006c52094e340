/*
 * Carries only the PurchaseId of the purchase whose payment was started; the field is set once.
 */
package unnamed;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The payment of a purchase was handed to a bank app.
 */
public final class PaymentStartedEvent {
    public final PurchaseId purchaseId;

    public PaymentStartedEvent(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }
}
