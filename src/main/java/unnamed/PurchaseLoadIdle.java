/*
 * Singleton start state; the type is never known before a check runs.
 */
package unnamed;

/**
 * No purchase check has run yet.
 */
public final class PurchaseLoadIdle extends PurchaseLoadState {
    public static final PurchaseLoadIdle INSTANCE = new PurchaseLoadIdle();

    private PurchaseLoadIdle() {
    }

    @Override
    public boolean hasPurchaseType() {
        return false;
    }
}
