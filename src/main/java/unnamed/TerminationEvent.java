package unnamed;

/**
 * Tells a bound connection's owner that the work using it has ended.
 */
public final class TerminationEvent {
}
