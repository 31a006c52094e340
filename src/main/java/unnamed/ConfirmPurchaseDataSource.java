/*
 * Turns a confirmation's NetworkResult into a SignedResponse: it checks the status first and then
 * runs task 9 on the result.
 */
package unnamed;

/**
 * Sends purchase confirmations and reads their signed answers.
 */
public final class ConfirmPurchaseDataSource {
    public final PayApiClient apiClient;

    public ConfirmPurchaseDataSource(PayApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The signed answer of a successful confirmation (PurchaseActionTask:9); another status fails.
     */
    public SignedResponse read(NetworkResult result) {
        result.checkStatus();
        // Whatever task 9 returns must be a SignedResponse, or this cast throws
        // ClassCastException.
        return (SignedResponse) new PurchaseActionTask(9, this, result).invoke();
    }
}
