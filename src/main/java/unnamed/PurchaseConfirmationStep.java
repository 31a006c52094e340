/*
 * Holds the purchase repository that confirmation goes through, fixed at construction.
 */
package unnamed;

/**
 * Confirms a purchase through its repository (PaymentFlowFunction:13).
 */
public final class PurchaseConfirmationStep {
    public final PurchaseRepository repository;

    public PurchaseConfirmationStep(PurchaseRepository repository) {
        this.repository = repository;
    }
}
