/*
 * Pairs the token source with the last loaded token.
 */
package unnamed;

/**
 * Keeps the anonymous token that the session requests use, once its source has loaded it.
 */
public final class SessionCache {
    public final AnonymousTokenSource source;
    /**
     * Volatile, so a token written on one thread is seen by readers on other threads; it stays
     * null until set.
     */
    public volatile String token;

    public SessionCache(AnonymousTokenSource source) {
        this.source = source;
    }
}
