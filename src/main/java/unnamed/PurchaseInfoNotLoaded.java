/*
 * Singleton start value; toConfirmation does not accept it.
 */
package unnamed;

/**
 * The purchase info has not been loaded yet.
 */
public final class PurchaseInfoNotLoaded extends PurchaseInfoState {
    public static final PurchaseInfoNotLoaded INSTANCE = new PurchaseInfoNotLoaded();

    private PurchaseInfoNotLoaded() {
    }
}
