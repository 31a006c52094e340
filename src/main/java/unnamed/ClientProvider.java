package unnamed;

/**
 * Provides the client that ProductService is built with.
 */
public final class ClientProvider {
}
