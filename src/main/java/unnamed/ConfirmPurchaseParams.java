/*
 * Carries the inputs of one confirmation as final fields. The constructor does not check them, so
 * items may be null or hold more than one element.
 */
package unnamed;

import java.util.List;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * What a confirmation sends: the purchase, its developer payload as a list of at most one
 * DeveloperPayload, and a mode that is passed on.
 */
public final class ConfirmPurchaseParams {
    public final PurchaseId purchaseId;
    public final List items;
    public final int mode;

    public ConfirmPurchaseParams(PurchaseId purchaseId, List items, int mode) {
        this.purchaseId = purchaseId;
        this.items = items;
        this.mode = mode;
    }
}
