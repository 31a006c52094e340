package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

/**
 * The phone number payment page: loads the "paymentUrl" argument in a web view, or shows the
 * placeholder.
 */
public final class MobilePaymentFragment extends BaseFragment {
    public final LazyHolder viewModel = new LazyHolder(() -> new ViewModelProvider(this).get(MobilePaymentViewModel.class));
    public View placeholderView;
    public WebView webView;
    public FlowSubscription stateJob;

    public MobilePaymentFragment() {
        super(R.layout.fragment_mobile_payment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeholderView = view.findViewById(R.id.web_placeholder);
        webView = view.findViewById(R.id.web_view);
        stateJob = FlowCollectors.collect(UiUtils.asFlow(((MobilePaymentViewModel) viewModel.getValue()).state), null,
                new PaymentFlowFunction(16, this, savedInstanceState), 3);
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
