/*
 * Holds the load error; toConfirmation does not accept this state.
 */
package unnamed;

/**
 * Loading the purchase info failed.
 */
public final class PurchaseInfoFailed extends PurchaseInfoState {
    public final Throwable error;

    public PurchaseInfoFailed(Throwable error) {
        this.error = error;
    }
}
