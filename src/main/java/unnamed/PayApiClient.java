/*
 * Holds one connection requester, set at construction, for the code that sends purchase requests.
 */
package unnamed;

/**
 * The connection that purchase requests are sent through.
 */
public final class PayApiClient {
    public final ConnectionRequester connection;

    public PayApiClient(ConnectionRequester connection) {
        this.connection = connection;
    }
}
