/*
 * Keeps the latest offer carried by a ready deal state, so the offer stays available while the pay
 * sheet shows other states. The constructor subscribes to the state holder and then replays its
 * current value.
 */
package unnamed;

/**
 * Follows the pay sheet's state and keeps its last loaded offer in holder.
 */
public final class OfferStore implements Callback {
    public final OfferHolder holder = new OfferHolder();

    public OfferStore(StateHolder dealState) {
        dealState.observers.add(this);
        // Replaying the value present at subscription means an offer loaded before this store
        // existed is still held.
        invoke(dealState.getValue());
    }

    @Override
    public Object invoke(Object state) {
        if (state instanceof ReadyDealState) {
            holder.current = new CurrentOffer(((ReadyDealState) state).offer);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Ends a payment page: the pay sheet goes back to the checkout screen and reloads the offer's
     * purchase, which then shows its new status.
     */
    public void returnToCheckout(PaySheetPresenter presenter) {
        presenter.screen.setValue(new PaySheetScreen(PaySheetScreen.CHECKOUT, null));
        OfferInfo offer = holder.current.offer;
        // With no offer held yet, only the screen changes and nothing is reloaded.
        if (offer != null) {
            presenter.load(offer.purchaseId);
        }
    }
}
