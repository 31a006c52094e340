/*
 * Holds the PurchaseProcessor that the flow runs on, set once.
 */
package unnamed;

/**
 * The purchase flow over the purchase processor.
 */
public final class PurchaseFlow {
    public final PurchaseProcessor purchaseProcessor;

    public PurchaseFlow(PurchaseProcessor purchaseProcessor) {
        this.purchaseProcessor = purchaseProcessor;
    }
}
