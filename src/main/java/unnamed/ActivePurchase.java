/*
 * Pairs the id of the purchase being paid with its kind; both are final and stored without checks.
 */
package unnamed;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The purchase being paid: its id and kind of product.
 */
public final class ActivePurchase {
    public final PurchaseId purchaseId;
    public final PurchaseKind purchaseKind;

    public ActivePurchase(PurchaseId purchaseId, PurchaseKind purchaseKind) {
        this.purchaseId = purchaseId;
        this.purchaseKind = purchaseKind;
    }
}
