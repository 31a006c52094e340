/*
 * Loads a purchase's payment page URL with a GET request, wraps it as loaded or restored info and
 * hands the resulting deal states and screens to callbacks. loadPurchaseInfo maps the JSON answer,
 * dispatches the new deal on the main scheduler and, for the pay button, calls confirm, which
 * dispatches the confirmed deal and then the screen. withInfo builds every new deal from the one
 * passed in.
 */
package unnamed;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The pay button's actions: loading the purchase info from the backend and confirming the payment
 * with it (which opens its payment page, or the mobile payment's pages).
 */
public final class PurchaseInfoActions {
    /**
     * The payment page of a loaded, restored or confirmed purchase info.
     */
    public static PaySheetScreen toConfirmation(PurchaseInfoState info) {
        // Any other state, such as loading, failed or null, reaches the last cast and throws, so
        // callers must check first.
        String url = info instanceof PurchaseInfoLoaded ? ((PurchaseInfoLoaded) info).paymentUrl
                : info instanceof PurchaseInfoRestored ? ((PurchaseInfoRestored) info).paymentUrl
                : ((PurchaseInfoConfirmed) info).paymentUrl;
        return new PaySheetScreen(PaySheetScreen.PAYMENT_PAGE, url);
    }

    /**
     * Confirms the payment: the deal is shown confirmed with its payment in progress, then its payment
     * page is handed on as the screen to show. A MOBILE payment shows the mobile payment page instead,
     * after the session page while no session is kept.
     */
    public static void confirm(DealState state, PaySheetScreen confirmation, Callback callback, Callback onObserver) {
        // The confirmed deal, with its in-progress flag set to true, is dispatched before the
        // screen, so the deal changes first.
        callback.dispatch(withInfo(state, new PurchaseInfoConfirmed(confirmation.paymentUrl), Boolean.TRUE));
        // Only a ready deal with a type 5 (mobile) method is rerouted; an active deal always keeps
        // its payment page.
        if (state instanceof ReadyDealState && PaymentMethodTypes.typeOf(((ReadyDealState) state).selected) == 5) {
            // Reads the process-wide session store: any non-null session value counts as kept.
            boolean sessionKept = ((SessionStore) DependencyContainer.instance.sessionStore.getValue()).holder.session.value != null;
            confirmation = new PaySheetScreen(sessionKept ? PaySheetScreen.MOBILE : PaySheetScreen.SESSION, confirmation.paymentUrl);
        }
        // With a PresenterCallback of kind 4 or 7, this screen also sets the payment status to
        // PaymentInProgress.
        callback.dispatch(confirmation);
    }

    /**
     * Loads the purchase info (mode 1: pay button, 2: refresh). The answer is shown as loaded, or
     * restored when the purchase check has already found the purchase; a pay button request then
     * confirms at once. A failure shows the info as failed. The observer goes to onObserver.
     */
    public void loadPurchaseInfo(PurchaseId purchaseId, InvoiceId invoiceId, int invoiceTypeCode, int mode,
            PurchaseLoadState loadingState, DealState state, boolean isPayButton, Callback callback, Callback onIgnored,
            Callback onObserver) {
        ConnectionRequester connection = (ConnectionRequester) DependencyContainer.instance.connectionRequester.getValue();
        // E.g. purchase "p1", invoice "i9", type 2 and mode 1 give
        // "api/v1/purchases/p1/info?invoiceId=i9&invoiceType=2&mode=1".
        ReactiveSingle request = connection.createRequest(new GetRequest("api/v1/purchases/" + purchaseId.getValue()
                + "/info?invoiceId=" + invoiceId.getValue() + "&invoiceType=" + invoiceTypeCode + "&mode=" + mode, EmptyHeaders.INSTANCE));
        ChainedSingle info = new ChainedSingle(request, new Callback() {
            @Override
            public Object invoke(Object result) {
                try {
                    // A body that isn't JSON or has no paymentUrl throws JSONException, rethrown
                    // below as IllegalStateException with it as cause.
                    String url = new JSONObject(((NetworkResult) result).checkStatus()).getString("paymentUrl");
                    // loadingState is the one passed in at the call, not re-read when the answer
                    // arrives.
                    return loadingState instanceof PurchaseLoadSuccess ? new PurchaseInfoRestored(url) : new PurchaseInfoLoaded(url);
                } catch (org.json.JSONException error) {
                    throw new IllegalStateException("Bad purchase info answer", error);
                }
            }
        });
        CallbackObserver observer = new CallbackObserver(new Callback() {
            @Override
            public Object invoke(Object loaded) {
                // Replaces only the info of the deal passed in, leaving its in-progress flag as it
                // was.
                DealState loadedState = withInfo(state, (PurchaseInfoState) loaded, null);
                callback.dispatch(loadedState);
                // isPayButton, not mode, decides whether confirmation follows; confirm builds on
                // the loaded deal.
                if (isPayButton) {
                    confirm(loadedState, toConfirmation((PurchaseInfoState) loaded), callback, onObserver);
                }
                return UnitValue.INSTANCE;
            }
        }, new Callback() {
            @Override
            public Object invoke(Object error) {
                // A failure also starts from the original deal, replacing only its info with the
                // error.
                return callback.dispatch(withInfo(state, new PurchaseInfoFailed((Throwable) error), null));
            }
        });
        new ScheduledSingle(info, Schedulers.main(), 0).subscribe(observer);
        // The observer is handed over after subscribing, so its owner holds a live subscription.
        onObserver.dispatch(observer);
    }

    // A copy of an active or ready deal with another purchase info and, unless null, payment-in-progress flag.
    private static DealState withInfo(DealState state, PurchaseInfoState info, Boolean inProgress) {
        // Cleared bits mark the arguments the copy takes: 4 for the info, always, and 16 for the
        // flag only when one is given. E.g. a ready deal with a flag gets ~20 & 1023 = 1003.
        int mask = inProgress == null ? ~4 : ~(4 | 16);
        if (state instanceof ActiveDealState) {
            return ActiveDealState.copy((ActiveDealState) state, null, null, info, null, inProgress, mask & 255);
        }
        // Any non-active deal is treated as ready; another DealState type throws
        // ClassCastException.
        return ReadyDealState.copy((ReadyDealState) state, null, null, info, null, inProgress, mask & 1023);
    }
}
