/*
 * Holds the SessionCache of payment tokens, fixed at construction.
 */
package unnamed;

/**
 * The payment sessions' data: the token cache.
 */
public final class PaymentsRepository {
    public final SessionCache cache;

    public PaymentsRepository(SessionCache cache) {
        this.cache = cache;
    }
}
