/*
 * Made by loadPurchaseInfo when the load state it was given was not PurchaseLoadSuccess.
 */
package unnamed;

/**
 * The purchase info is loaded: the payment page to open when the payment is confirmed.
 */
public final class PurchaseInfoLoaded extends PurchaseInfoState {
    public final String paymentUrl;

    public PurchaseInfoLoaded(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
}
