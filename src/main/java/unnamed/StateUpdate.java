/*
 * Builds a chain of result handlers in which each update only forwards results down to the handler
 * beneath it.
 */
package unnamed;

/**
 * An update laid over the previous state handler: (previous, request, kind) is installed in a
 * PurchaseStore; (update, option) is that update handed back with its option. A result given to an
 * update goes on to the handler beneath it, down to the store's StateHolder.
 */
public final class StateUpdate extends ResultHandler {
    public final ResultHandler previous;
    public final UpdateRequest request;
    public final UpdateOption option;
    public final int kind;

    public StateUpdate(ResultHandler previous, UpdateRequest request, int kind) {
        this.previous = previous;
        this.request = request;
        this.option = null;
        this.kind = kind;
    }

    public StateUpdate(StateUpdate update, UpdateOption option) {
        // The new update's previous is the given update itself, and its request and kind are
        // copied, so the chain grows by one.
        this.previous = update;
        this.request = update.request;
        this.option = option;
        this.kind = update.kind;
    }

    @Override
    public void onResult(ResultValue result) {
        // Example: with a store's holder H, u1 = new StateUpdate(H, r, k) and u2 = new
        // StateUpdate(u1, o), calling u2.onResult(x) reaches u1 first and then H.
        previous.onResult(result);
    }
}
