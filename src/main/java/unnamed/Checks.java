/*
 * Static checks: null-tolerant equality plus throwers for failed check and require calls.
 */
package unnamed;

/**
 * Equality that accepts nulls, and the failures of the check and require helpers.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; a null and a non-null never are.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A failed check throws IllegalStateException, while failRequired throws
     * IllegalArgumentException.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRequired(String message) {
        throw new IllegalArgumentException(message);
    }
}
