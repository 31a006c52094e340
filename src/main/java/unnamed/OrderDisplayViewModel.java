/*
 * Turns the presenter's deal state into order screen content. open stores the page URL and
 * subscribes, each deal state is checked, and the first ready one becomes the content. Page
 * messages send the pay sheet back to checkout through OfferStore, and page errors swap the page
 * for the fallback view.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import ru.rustore.sdk.pay.model.Url;

/**
 * The order screen's view model: follows the pay sheet's state and shows its loaded offer as the
 * order (a subscription as a recurring product), its link as the extra block, and the order's page.
 */
public final class OrderDisplayViewModel extends ViewModel implements Callback {
    public final StateHolder state = new StateHolder(OrderDisplayLoading.INSTANCE, 0);
    /**
     * These are read from the container when the view model is built, so
     * DependencyContainer.instance must already exist, as PaySheetController.onCreate ensures.
     */
    public final PaySheetPresenter presenter = (PaySheetPresenter) DependencyContainer.instance.paySheetPresenter.getValue();
    public final OfferStore offerStore = (OfferStore) DependencyContainer.instance.offerStore.getValue();
    public Url webUrl;

    public void open(Url webUrl) {
        this.webUrl = webUrl;
        // addIfAbsent keeps a single registration when open runs again after the view is
        // recreated. The current value is then replayed, so a deal that is already ready shows at
        // once.
        presenter.state.observers.addIfAbsent(this);
        invoke(presenter.state.getValue());
    }

    @Override
    public Object invoke(Object dealState) {
        // The first loaded offer is the order; later deal states do not reload the page.
        if (state.getValue() == OrderDisplayLoading.INSTANCE && dealState instanceof ReadyDealState) {
            OfferInfo offer = ((ReadyDealState) dealState).offer;
            DealStatus link = ((ReadyDealState) dealState).link;
            ProductInfo product = "SUBSCRIPTION".equals(offer.invoiceType)
                    ? new RecurringProduct(offer.icon, offer.title) : new SingleProduct(offer.icon, offer.title);
            state.setValue(new OrderDisplayContent(new OrderInfo(product), link != null ? new ExtraInfo(link.name, link.image) : null, webUrl));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The page posts a message when it is done with the payment: the pay sheet goes back to the
     * checkout screen with the purchase reloaded.
     */
    public void proceedPostMessage(String message) {
        offerStore.returnToCheckout(presenter);
    }

    /**
     * The order's page cannot load: the fallback view takes its place.
     */
    public void onPageError() {
        // Only content is changed: the order and extra stay, and a screen that is still loading is
        // left as it is.
        if (state.getValue() instanceof OrderDisplayContent) {
            OrderDisplayContent content = (OrderDisplayContent) state.getValue();
            state.setValue(new OrderDisplayContent(content.order, content.extra, null));
        }
    }

    @Override
    protected void onCleared() {
        // Unsubscribes because the presenter lives in the container and would otherwise keep this
        // view model reachable.
        presenter.state.observers.remove(this);
    }
}
