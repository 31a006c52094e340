/*
 * Groups the three collaborators that the phone number page's events use; all are final and set
 * once, so the bridge never swaps its stores or analytics.
 */
package unnamed;

/**
 * What the phone number payment page's events need (ReactiveTaskDispatcher:19): the analytics, the
 * session (events without one are dropped) and the current offer (its invoice and purchase ids).
 */
public final class PaymentWebBridge {
    public final PhoneAnalytics phoneAnalytics;
    public final SessionStore sessionStore;
    public final OfferStore offerStore;

    public PaymentWebBridge(PhoneAnalytics phoneAnalytics, SessionStore sessionStore, OfferStore offerStore) {
        this.phoneAnalytics = phoneAnalytics;
        this.sessionStore = sessionStore;
        this.offerStore = offerStore;
    }
}
