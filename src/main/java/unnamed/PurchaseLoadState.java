/*
 * Base of the check states; each subclass answers hasPurchaseType its own way.
 */
package unnamed;

/**
 * The state of the purchase check of a deal. hasPurchaseType tells whether the purchase's type is known.
 */
public abstract class PurchaseLoadState {
    public abstract boolean hasPurchaseType();
}
