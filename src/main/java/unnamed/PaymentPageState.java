/*
 * Only two states: the view model starts in CONTENT and switches to UNAVAILABLE on a page error.
 */
package unnamed;

/**
 * What the payment page shows: the page itself, or the placeholder when the page cannot load.
 */
public enum PaymentPageState {
    CONTENT,
    UNAVAILABLE
}
