/*
 * Running check state that keeps whether the purchase type is already known and reports it through
 * hasPurchaseType.
 */
package unnamed;

/**
 * A purchase check is running.
 */
public final class PurchaseLoadInProgress extends PurchaseLoadState {
    public final boolean purchaseTypeKnown;

    public PurchaseLoadInProgress(boolean purchaseTypeKnown) {
        this.purchaseTypeKnown = purchaseTypeKnown;
    }

    @Override
    public boolean hasPurchaseType() {
        return purchaseTypeKnown;
    }
}
