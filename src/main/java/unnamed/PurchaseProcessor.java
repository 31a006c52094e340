/*
 * Pairs the purchase store with the authorization store as two final references set by the
 * constructor; nothing here reads or changes either store.
 */
package unnamed;

/**
 * Processes purchases over the purchase store and the authorization store.
 */
public final class PurchaseProcessor {
    public final PurchaseStore purchaseStore;
    public final AuthStore authStore;

    public PurchaseProcessor(PurchaseStore purchaseStore, AuthStore authStore) {
        this.purchaseStore = purchaseStore;
        this.authStore = authStore;
    }
}
