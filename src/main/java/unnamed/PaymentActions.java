/*
 * Resets the deal state for an initial load: the runtime type of the state picks the branch, and
 * each call dispatches to exactly one of callback or onHandled.
 */
package unnamed;

/**
 * The purchase check actions of the pay sheet, over the purchase repository.
 */
public final class PaymentActions {
    public final PurchaseRepository repository;

    public PaymentActions(PurchaseRepository repository) {
        this.repository = repository;
    }

    /**
     * An initial request starts the checks afresh: an active or ready deal gets the idle loading
     * state; any other state answers that the request is handled.
     */
    public void loadInitial(DealState state, Callback callback, Callback onHandled, Callback onObserver) {
        // The checks run in this order, so a state that passes both instanceof tests gets the
        // ActiveDealState copy.
        if (state instanceof ActiveDealState) {
            callback.dispatch(ActiveDealState.copy((ActiveDealState) state, null, PurchaseLoadIdle.INSTANCE, null, null, null, 253));
        } else if (state instanceof ReadyDealState) {
            callback.dispatch(ReadyDealState.copy((ReadyDealState) state, null, PurchaseLoadIdle.INSTANCE, null, null, null, 1021));
        } else {
            // Any other state, including null, which fails both instanceof checks, ends up here.
            onHandled.dispatch(EmptyValue.INSTANCE);
        }
    }
}
