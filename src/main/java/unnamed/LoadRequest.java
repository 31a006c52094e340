/*
 * Immutable request value that carries whether this is the first purchase check and which loader
 * key asks for it.
 */
package unnamed;

/**
 * A request to check the purchase: initial or not, and the key of the loader that asks.
 */
public final class LoadRequest {
    public final boolean isInitial;
    public final String key;

    public LoadRequest(boolean isInitial, String key) {
        this.isInitial = isInitial;
        this.key = key;
    }
}
