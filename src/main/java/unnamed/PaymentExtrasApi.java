/*
 * Holds only the shared ConnectionRequester as a final reference; no request is built here.
 */
package unnamed;

/**
 * The payment extras endpoint, reached through the connection.
 */
public final class PaymentExtrasApi {
    public final ConnectionRequester connection;

    public PaymentExtrasApi(ConnectionRequester connection) {
        this.connection = connection;
    }
}
