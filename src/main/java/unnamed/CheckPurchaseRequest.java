/*
 * Describes a purchase check and builds its backend path from the purchase id, the asking loaders'
 * keys and whether the product info is loaded.
 */
package unnamed;

import java.util.List;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A purchase check: the purchase, the keys of the loaders that ask, and the purchase info state.
 */
public final class CheckPurchaseRequest {
    public final PurchaseId purchaseId;
    public final List keys;
    public final PurchaseInfoState productState;

    public CheckPurchaseRequest(PurchaseId purchaseId, List keys, PurchaseInfoState productState) {
        this.purchaseId = purchaseId;
        this.keys = keys;
        this.productState = productState;
    }

    /**
     * The backend path of the check, e.g. "api/v1/purchases/p1/check?keys=a&infoLoaded=false".
     */
    public String path() {
        // Only the loaded, restored and confirmed states count as loaded; any other state, and
        // null, give false.
        boolean infoLoaded = productState instanceof PurchaseInfoLoaded || productState instanceof PurchaseInfoRestored
                || productState instanceof PurchaseInfoConfirmed;
        // Keys are joined with commas and no prefix or postfix; keys ["a","b"] give "keys=a,b",
        // and an empty list gives "keys=&infoLoaded=...".
        return "api/v1/purchases/" + purchaseId.getValue() + "/check?keys="
                + CollectionUtils.joinToString(keys, ",", null, null, null, 62) + "&infoLoaded=" + infoLoaded;
    }
}
