/*
 * Holds the encoded infinite durations as constants; both have low bit 1.
 */
package unnamed;

/**
 * Encoded durations (value shifted left, low bit 1 for milliseconds): the infinite markers.
 */
public final class DurationValues {
    public static final DurationCompanion COMPANION = new DurationCompanion();
    /**
     * (2^62 - 1) * 2 + 1 = 2^63 - 1, the largest long.
     */
    public static final long INFINITE = (4611686018427387903L << 1) + 1;
    /**
     * -(2^62 - 1) * 2 + 1 = -2^63 + 3.
     */
    public static final long NEG_INFINITE = (-4611686018427387903L << 1) + 1;

    private DurationValues() {
    }
}
