/*
 * Connects the session web page to the shared payment sheet, so the page's results change the
 * sheet's screen.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The session page's view model: the page's state (its URL), and where the page's session or error
 * goes. A session leads on to the mobile payment page; an error goes back to the checkout screen.
 */
public final class SessionViewModel extends ViewModel {
    public final StateHolder state = new StateHolder(null, 0);
    /**
     * Both are looked up once, from the shared DependencyContainer, when the view model is built.
     */
    public final PaySheetPresenter presenter = (PaySheetPresenter) DependencyContainer.instance.paySheetPresenter.getValue();
    public final SessionStore sessionStore = (SessionStore) DependencyContainer.instance.sessionStore.getValue();

    /**
     * Keeps the session and goes on to the mobile payment page with the payment URL that this page got.
     */
    public void setSession(String session) {
        // The session is stored before the screen changes, so code that reacts to the new screen
        // already finds it. By this point state must hold a SessionViewState, or the cast or the
        // dereference fails.
        sessionStore.holder.session.setValue(session);
        presenter.screen.setValue(new PaySheetScreen(PaySheetScreen.MOBILE, ((SessionViewState) state.value).url.getValue()));
    }

    public void handleWebError(String message) {
        // The screen goes back to checkout first, and only then is the page's message reported as
        // a common payment error.
        presenter.screen.setValue(new PaySheetScreen(PaySheetScreen.CHECKOUT, null));
        presenter.handleError(new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null));
    }
}
