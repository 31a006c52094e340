package unnamed;

/**
 * The companion object of the encoded durations.
 */
public final class DurationCompanion {
}
