/*
 * Immutable holder that passes one TokenSource reference on to its users.
 */
package unnamed;

/**
 * Wraps the token source.
 */
public final class TokenWrapper {
    public final TokenSource tokenSource;

    public TokenWrapper(TokenSource tokenSource) {
        this.tokenSource = tokenSource;
    }
}
