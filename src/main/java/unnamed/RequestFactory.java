/*
 * Static helper that builds a CheckPurchaseRequest, passing the purchase id, key list and product
 * state on unchanged.
 */
package unnamed;

import java.util.List;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Builds purchase check requests.
 */
public final class RequestFactory {
    public static CheckPurchaseRequest create(PurchaseId purchaseId, List keys, PurchaseInfoState productState) {
        return new CheckPurchaseRequest(purchaseId, keys, productState);
    }
}
