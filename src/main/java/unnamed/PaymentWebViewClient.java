/*
 * Sends a payment web view's page-load failure to the view model of the fragment it serves, chosen
 * by the kind fixed at construction; first and second are untyped holders, cast only when an error
 * arrives.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client of the payment screens: a page that fails to load (the framework reports
 * main-frame errors here) goes to its screen's view model. Kind 0 is the session page (fragment,
 * URL); kinds 1, 2 and 3 are the payment, order and mobile payment pages (web view, fragment).
 */
public final class PaymentWebViewClient extends WebViewClient {
    public final int kind;
    /**
     * Only kind 0 reads first; kinds 1 to 3 read second.
     */
    public final Object first;
    public final Object second;

    public PaymentWebViewClient(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // A kind outside 0 to 3 falls to the default and is handled as the mobile payment page; a
        // holder of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ((SessionViewModel) ((SessionWebFragment) first).viewModel.getValue()).handleWebError(description);
                break;
            case 1:
                ((PaymentPageViewModel) ((PaymentWebFragment) second).viewModel.getValue()).onPageError();
                break;
            case 2:
                ((OrderDisplayViewModel) ((OrderDisplayFragment) second).viewModel.getValue()).onPageError();
                break;
            default:
                ((MobilePaymentViewModel) ((MobilePaymentFragment) second).viewModel.getValue()).onError(description);
        }
    }
}
