package unnamed;

import android.util.Log;

import androidx.lifecycle.ViewModel;

/**
 * The phone number payment page's view model: the page's state, and the bridge that turns the
 * page's events into analytics.
 */
public final class MobilePaymentViewModel extends ViewModel {
    public final StateHolder state = new StateHolder(MobilePaymentContent.INSTANCE, 0);
    public final PaymentWebBridge bridge = (PaymentWebBridge) DependencyContainer.instance.paymentWebBridge.getValue();

    public void handlePostMessage(String message) {
        new ReactiveTaskDispatcher(19, bridge).dispatch(message);
    }

    /**
     * The page cannot be shown: the placeholder takes its place.
     */
    public void onError(String message) {
        Log.w("MobilePayment", message);
        state.setValue(MobilePaymentUnavailable.INSTANCE);
    }
}
