/*
 * Pairs the purchase client with the result store as two final references fixed at construction.
 */
package unnamed;

/**
 * Publishes results of the purchase client into the result store.
 */
public final class ResultPublisher {
    public final PurchaseClient purchaseClient;
    public final ResultStore resultStore;

    public ResultPublisher(PurchaseClient purchaseClient, ResultStore resultStore) {
        this.purchaseClient = purchaseClient;
        this.resultStore = resultStore;
    }
}
