/*
 * A static helper that only forwards both arguments to Checks.areEqual.
 */
package unnamed;

/**
 * Equality that accepts nulls.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
