/*
 * Subtracts one: a stored 3 gives ordinal 2, and the none value 0 gives -1.
 */
package unnamed;

/**
 * Enum values stored as ints (ordinal plus one, 0 for none) back to their ordinal.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
