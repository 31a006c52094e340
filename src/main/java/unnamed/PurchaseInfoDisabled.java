/*
 * Stateless singleton; the private constructor keeps INSTANCE the only value, so == comparison
 * works.
 */
package unnamed;

/**
 * The product needs no purchase info, so none is loaded.
 */
public final class PurchaseInfoDisabled extends PurchaseInfoState {
    public static final PurchaseInfoDisabled INSTANCE = new PurchaseInfoDisabled();

    private PurchaseInfoDisabled() {
    }
}
