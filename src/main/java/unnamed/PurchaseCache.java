/*
 * Keeps the PurchaseStore it reads from, fixed at construction.
 */
package unnamed;

/**
 * Purchase cache over the purchase store.
 */
public final class PurchaseCache {
    public final PurchaseStore purchaseStore;

    public PurchaseCache(PurchaseStore purchaseStore) {
        this.purchaseStore = purchaseStore;
    }
}
