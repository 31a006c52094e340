package unnamed;

/**
 * The flag store that Coordinator is built with.
 */
public final class FlagStore {
}
