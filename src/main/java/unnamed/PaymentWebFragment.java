package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

/**
 * The payment page: loads the "paymentUrl" argument in a web view, or shows the placeholder.
 */
public final class PaymentWebFragment extends BaseFragment {
    public final LazyHolder viewModel = new LazyHolder(() -> new ViewModelProvider(this).get(PaymentPageViewModel.class));
    public View placeholderView;
    public WebView webView;
    public FlowSubscription stateJob;

    public PaymentWebFragment() {
        super(R.layout.fragment_payment_web);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeholderView = view.findViewById(R.id.web_placeholder);
        webView = view.findViewById(R.id.web_view);
        stateJob = FlowCollectors.collect(UiUtils.asFlow(((PaymentPageViewModel) viewModel.getValue()).state), null,
                new PaymentFlowFunction(7, this, savedInstanceState), 3);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            Bundle webViewState = new Bundle();
            webView.saveState(webViewState);
            outState.putBundle("webViewState", webViewState);
        }
    }

    @Override
    public void onDestroyView() {
        if (stateJob != null) {
            stateJob.cancel();
        }
        super.onDestroyView();
    }
}
