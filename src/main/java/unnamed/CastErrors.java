/*
 * Static helper that always throws ClassCastException with a fixed message.
 */
package unnamed;

/**
 * Throws for a value whose type does not fit where it is used.
 */
public final class CastErrors {
    private CastErrors() {
    }

    public static void fail() {
        throw new ClassCastException("The field key is not a field descriptor");
    }
}
