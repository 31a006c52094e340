/*
 * Keeps the Context it gets and a volatile slot for the last purchase. Each rememberPurchase
 * replaces the previous id, and the slot stays null until the first call.
 */
package unnamed;

import android.content.Context;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Opens payment links in bank apps and remembers the purchase that the last link pays.
 */
public final class DeeplinkOpener {
    public final Context context;
    public volatile PurchaseId launchedPurchase;

    public DeeplinkOpener(Context context) {
        this.context = context;
    }

    public void rememberPurchase(PurchaseId purchaseId) {
        launchedPurchase = purchaseId;
    }
}
