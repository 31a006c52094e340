/*
 * Pairs a payment session id with the cached token its requests carry.
 */
package unnamed;

/**
 * The cached token that a payment session's requests are sent with.
 */
public final class CachedEntry {
    public final String sessionId;
    public final String token;

    public CachedEntry(String sessionId, String token) {
        this.sessionId = sessionId;
        this.token = token;
    }
}
