package unnamed;

/**
 * The configuration part of a ClientSession.
 */
public interface ClientConfig {
}
