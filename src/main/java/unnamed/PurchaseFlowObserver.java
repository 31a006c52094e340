/*
 * Keeps the PurchaseFlow it observes, fixed at construction.
 */
package unnamed;

/**
 * Observes the purchase flow.
 */
public final class PurchaseFlowObserver {
    public final PurchaseFlow purchaseFlow;

    public PurchaseFlowObserver(PurchaseFlow purchaseFlow) {
        this.purchaseFlow = purchaseFlow;
    }
}
