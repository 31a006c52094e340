/*
 * Wraps the base requester: every request it creates is chained so that the answer passes through
 * PurchaseActionTask 13 before the caller gets it.
 */
package unnamed;

/**
 * Sends the payment requests; each answer first clears the purchase store's cached references
 * (PurchaseActionTask:13), since a payment request changes the purchase.
 */
public final class PaymentRequestCreator extends ConnectionRequester {
    public final PurchaseStore store;

    public PaymentRequestCreator(PurchaseStore store) {
        this.store = store;
    }

    @Override
    public ReactiveSingle createRequest(RequestType request) {
        return new ChainedSingle(super.createRequest(request), new Callback() {
            @Override
            public Object invoke(Object result) {
                // The task is given this creator, so it can reach the store field, and what it
                // returns becomes the result of the chain.
                return new PurchaseActionTask(13, PaymentRequestCreator.this, result).invoke();
            }
        });
    }
}
