/*
 * Made by loadPurchaseInfo when the load state it was given was PurchaseLoadSuccess.
 */
package unnamed;

/**
 * The purchase info of an earlier payment of this purchase was found again: its payment page.
 */
public final class PurchaseInfoRestored extends PurchaseInfoState {
    public final String paymentUrl;

    public PurchaseInfoRestored(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
}
