/*
 * Failure result of a purchase check, keeping the error and whether the purchase type was known
 * when it failed.
 */
package unnamed;

/**
 * A purchase check failed; a final failure ends the checks.
 */
public final class PurchaseLoadFailure extends PurchaseLoadState {
    public final boolean isFinal;
    public final Throwable error;
    public final boolean purchaseTypeKnown;

    public PurchaseLoadFailure(boolean isFinal, Throwable error, boolean purchaseTypeKnown) {
        this.isFinal = isFinal;
        this.error = error;
        this.purchaseTypeKnown = purchaseTypeKnown;
    }

    @Override
    public boolean hasPurchaseType() {
        // Returns the flag as constructed, whatever isFinal is.
        return purchaseTypeKnown;
    }
}
