/*
 * Holds the repository and connection that payment session requests use; both are final and set
 * once in the constructor.
 */
package unnamed;

/**
 * Requests payment sessions through its connection, with the tokens of its repository.
 */
public final class PaymentSessionInteractor {
    public final PaymentsRepository repository;
    public final ConnectionRequester connection;

    public PaymentSessionInteractor(PaymentsRepository repository, ConnectionRequester connection) {
        this.repository = repository;
        this.connection = connection;
    }
}
