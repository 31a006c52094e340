/*
 * Deferred repository call: the receiver and argument are stored now, and the request is built
 * only when invoke runs.
 */
package unnamed;

/**
 * A repository call made on subscribe. Case 10: the purchase check request of the repository's
 * connection, a single of the NetworkResult.
 */
public final class RepositoryCall extends LambdaBase implements Invokable {
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public RepositoryCall(int caseIndex, Object receiver, Object argument) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // The receiver must be a PurchaseRepository and the argument a CheckPurchaseRequest. The
        // GET request carries the request's path and no headers, and the connection's result is
        // returned as is.
        PurchaseRepository repository = (PurchaseRepository) receiver;
        CheckPurchaseRequest request = (CheckPurchaseRequest) argument;
        return repository.dataSource.apiClient.connection.createRequest(new GetRequest(request.path(), EmptyHeaders.INSTANCE));
    }
}
