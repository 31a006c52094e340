/*
 * Reads the presenter and the offer store from the shared container when it is built, and keeps a
 * state holder that starts at CONTENT. The page drives it through proceedPostMessage and
 * onPageError.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The payment page's view model: the page's state, and the pay sheet that the page reports to.
 */
public final class PaymentPageViewModel extends ViewModel {
    public final StateHolder state = new StateHolder(PaymentPageState.CONTENT, 0);
    public final PaySheetPresenter presenter = (PaySheetPresenter) DependencyContainer.instance.paySheetPresenter.getValue();
    public final OfferStore offerStore = (OfferStore) DependencyContainer.instance.offerStore.getValue();

    /**
     * The page posts a message when it is done with the payment: the pay sheet goes back to the
     * checkout screen with the purchase reloaded.
     */
    public void proceedPostMessage(String message) {
        // The message text is never read, so any post message triggers the return.
        offerStore.returnToCheckout(presenter);
    }

    public void onPageError() {
        state.setValue(PaymentPageState.UNAVAILABLE);
    }
}
