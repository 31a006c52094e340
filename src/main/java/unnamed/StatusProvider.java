package unnamed;

/**
 * The status provider that the purchase status checker binding reads.
 */
public final class StatusProvider {
}
