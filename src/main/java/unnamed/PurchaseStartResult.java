/*
 * Plain holder returned when a purchase starts; the constructor stores its three values as given
 * and derives or checks nothing.
 */
package unnamed;

/**
 * A started purchase: the consent it needs, its payment params, and whether a payment was already in
 * progress.
 */
public final class PurchaseStartResult {
    public final UserConsent consent;
    public final PaymentParams params;
    public final boolean inProgress;

    public PurchaseStartResult(UserConsent consent, PaymentParams params, boolean inProgress) {
        this.consent = consent;
        this.params = params;
        this.inProgress = inProgress;
    }
}
