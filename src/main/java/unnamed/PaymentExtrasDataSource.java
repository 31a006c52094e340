/*
 * A thin holder that keeps one final reference to the api.
 */
package unnamed;

/**
 * Loads payment extras from the api.
 */
public final class PaymentExtrasDataSource {
    public final PaymentExtrasApi api;

    public PaymentExtrasDataSource(PaymentExtrasApi api) {
        this.api = api;
    }
}
