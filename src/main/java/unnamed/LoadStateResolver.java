/*
 * Chooses the first purchase check state from the loaded purchase details.
 */
package unnamed;

/**
 * The purchase check state a loaded pay sheet starts with: a paid or confirmed purchase is a final
 * success; otherwise the given default.
 */
public final class LoadStateResolver {
    public PurchaseLoadState resolve(PurchaseDetails details, PurchaseLoadState defaultState) {
        // The status match is exact and case-sensitive, and null details fall through to the
        // default.
        if (details != null && ("PAID".equals(details.status) || "CONFIRMED".equals(details.status))) {
            // Example: status "CONFIRMED" with a null productType gives a final success with
            // "CONFIRMED" and false.
            return new PurchaseLoadSuccess(true, details.status, details.productType != null);
        }
        return defaultState;
    }
}
