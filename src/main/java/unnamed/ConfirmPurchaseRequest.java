/*
 * Picks the developer payload out of items and hands it, with the purchase id, to a new
 * PurchaseActionTask, returning that task's result as is.
 */
package unnamed;

import java.util.List;

import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Builds the confirmation request of a purchase (PurchaseActionTask:14) with the first developer
 * payload of items, or none. The mode is unused.
 */
public final class ConfirmPurchaseRequest implements Invokable {
    public final PurchaseId purchaseId;
    public final PayApiClient apiClient;
    public final List items;
    public final int mode;

    public ConfirmPurchaseRequest(PurchaseId purchaseId, PayApiClient apiClient, List items, int mode) {
        this.purchaseId = purchaseId;
        this.apiClient = apiClient;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // A null list and an empty list both give a null payload. Of a list [a, b], only a is
        // sent, and that element must be a DeveloperPayload or the cast throws.
        DeveloperPayload payload = items == null || items.isEmpty() ? null : (DeveloperPayload) items.get(0);
        return new PurchaseActionTask(purchaseId, payload).invoke();
    }
}
