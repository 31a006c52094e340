/*
 * Connects the checkout screen to the pay sheet presenter. The constructor takes the presenter
 * from DependencyContainer.instance, so the container must exist before the view model is created;
 * state and events are the presenter's own holders, so the screen sees whatever the presenter
 * publishes. Every action is forwarded straight to the presenter.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The checkout screen's view model: it shows the pay sheet's deal state (`state`) and checkout
 * announcements (`events`), and hands the screen's actions to the pay sheet presenter.
 */
public final class CheckoutViewModel extends ViewModel {
    public final PaySheetPresenter presenter;
    public final StateHolder state;
    public final StateHolder events;

    public CheckoutViewModel() {
        presenter = (PaySheetPresenter) DependencyContainer.instance.paySheetPresenter.getValue();
        state = presenter.state;
        events = presenter.events;
    }

    public void changeCouponStatus(CouponItem coupon) {
        presenter.changeCouponStatus(coupon);
    }

    public void setActivePaymentMethod(PaymentMethodItem method) {
        // Only the item inside the UI wrapper reaches the presenter.
        presenter.selectMethod(method.item);
    }

    public void changeBonusesStatus(boolean enabled) {
        presenter.changeBonusesStatus(enabled);
    }

    public void openOffer() {
        presenter.openOffer();
    }

    public void openTermsAndConditions() {
        presenter.openTermsAndConditions();
    }

    public void pay() {
        // A fresh PaySheetViewModel is built for every pay call.
        presenter.pay(new PaySheetViewModel());
    }

    public void refresh() {
        presenter.refresh();
    }
}
