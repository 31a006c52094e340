/*
 * Holds a single constant fixed at zero; the private constructor blocks instances.
 */
package unnamed;

/**
 * How encoded durations are checked: 0 means without extra checks.
 */
public final class DurationConfig {
    public static final int mode = 0;

    private DurationConfig() {
    }
}
