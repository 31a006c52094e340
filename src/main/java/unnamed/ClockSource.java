package unnamed;

/**
 * The clock source that Aggregator and Coordinator are built with.
 */
public final class ClockSource {
}
