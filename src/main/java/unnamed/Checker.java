package unnamed;

/**
 * The checker that Aggregator and Coordinator are built with.
 */
public final class Checker {
}
