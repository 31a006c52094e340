/*
 * Holds one ConnectionRequester, set once at construction and never replaced, for code that sends
 * requests through it.
 */
package unnamed;

/**
 * The network client that PurchaseRepository is built with: the container's connection.
 */
public final class NetworkClient {
    public final ConnectionRequester connection;

    public NetworkClient(ConnectionRequester connection) {
        this.connection = connection;
    }
}
