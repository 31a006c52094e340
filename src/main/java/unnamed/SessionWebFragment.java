package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.Url;

/**
 * The session page: the page at the "paymentUrl" argument signs the user in and hands its session
 * over through the "Android" interface.
 */
public final class SessionWebFragment extends BaseFragment {
    public final LazyHolder viewModel = new LazyHolder(() -> new ViewModelProvider(this).get(SessionViewModel.class));
    public WebView webView;
    public FlowSubscription stateJob;

    public SessionWebFragment() {
        super(R.layout.fragment_session_web);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.web_view);
        SessionViewModel model = (SessionViewModel) viewModel.getValue();
        if (model.state.getValue() == null) {
            model.state.setValue(new SessionViewState(new Url(H().getString("paymentUrl"))));
        }
        stateJob = FlowCollectors.collect(UiUtils.asFlow(model.state), null, new PaymentFlowFunction(5, this, savedInstanceState), 3);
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
