/*
 * Carries the answer of one purchase check as three values fixed at construction. hasPurchaseType
 * overrides the PurchaseLoadState query and returns the stored flag as given, with no check
 * against status.
 */
package unnamed;

/**
 * A purchase check answered with the purchase status; a final answer ends the checks.
 */
public final class PurchaseLoadSuccess extends PurchaseLoadState {
    public final boolean isFinal;
    public final String status;
    public final boolean purchaseTypeKnown;

    public PurchaseLoadSuccess(boolean isFinal, String status, boolean purchaseTypeKnown) {
        this.isFinal = isFinal;
        this.status = status;
        this.purchaseTypeKnown = purchaseTypeKnown;
    }

    @Override
    public boolean hasPurchaseType() {
        return purchaseTypeKnown;
    }
}
