/*
 * Set by confirm() with the confirmed page URL; toConfirmation can read it back.
 */
package unnamed;

/**
 * The payment was confirmed with the purchase info: its payment page.
 */
public final class PurchaseInfoConfirmed extends PurchaseInfoState {
    public final String paymentUrl;

    public PurchaseInfoConfirmed(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
}
