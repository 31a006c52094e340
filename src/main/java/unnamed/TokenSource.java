package unnamed;

/**
 * The token source that TokenWrapper is built with.
 */
public final class TokenSource {
}
