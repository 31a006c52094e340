/*
 * Singleton with a private constructor, so INSTANCE is the only loading value.
 */
package unnamed;

/**
 * The purchase info is being loaded.
 */
public final class PurchaseInfoLoading extends PurchaseInfoState {
    public static final PurchaseInfoLoading INSTANCE = new PurchaseInfoLoading();

    private PurchaseInfoLoading() {
    }
}
