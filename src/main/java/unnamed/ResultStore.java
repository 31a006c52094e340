package unnamed;

/**
 * The result store that ResultPublisher is built with.
 */
public final class ResultStore {
}
