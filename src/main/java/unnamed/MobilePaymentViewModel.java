/*
 * Holds the mobile payment page's state and routes the page's messages. All messages go to
 * analytics through the bridge, and messages other than billing end the payment.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The phone number payment page's view model: the page's state, and the bridge that turns the
 * page's events into analytics.
 */
public final class MobilePaymentViewModel extends ViewModel {
    public final StateHolder state = new StateHolder(MobilePaymentContent.INSTANCE, 0);
    /**
     * Read from the container when the model is built, so DependencyContainer.instance must
     * already be set.
     */
    public final PaymentWebBridge bridge = (PaymentWebBridge) DependencyContainer.instance.paymentWebBridge.getValue();

    /**
     * The page's form events (type "billing") are tracked; any other message ends the payment: the pay
     * sheet goes back to the checkout screen, which then checks the purchase.
     */
    public void handlePostMessage(String message) {
        // Dispatched before parsing, so analytics sees every message, even one that is not valid
        // JSON.
        new ReactiveTaskDispatcher(19, bridge).dispatch(message);
        try {
            // optString returns an empty string when type is missing, so a JSON message without a
            // type also returns to checkout.
            if (!"billing".equals(new JSONObject(message).optString("type"))) {
                bridge.offerStore.returnToCheckout((PaySheetPresenter) DependencyContainer.instance.paySheetPresenter.getValue());
            }
        } catch (JSONException notAnEvent) {
            // Text that is not JSON is only logged, and the page stays open.
            Log.w("MobilePayment", "Not a page message: " + message);
        }
    }

    /**
     * The page cannot be shown: the placeholder takes its place.
     */
    public void onError(String message) {
        Log.w("MobilePayment", message);
        state.setValue(MobilePaymentUnavailable.INSTANCE);
    }
}
