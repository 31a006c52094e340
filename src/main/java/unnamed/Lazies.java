/*
 * Wraps a ValueFactory in a LazyValue, a new one on each call.
 */
package unnamed;

/**
 * Creates lazy values.
 */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue lazy(ValueFactory factory) {
        return new LazyValue(factory);
    }
}
