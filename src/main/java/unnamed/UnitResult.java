package unnamed;

/**
 * The result of an SDK operation that yields nothing.
 */
public final class UnitResult {
}
