/*
 * Shared lifecycle for web screens. onViewCreated looks up the placeholder and the web view. A
 * subclass calls show to start collecting state into a PaymentFlowFunction case.
 * onSaveInstanceState stores the web view's state under webViewState, and onDestroyView cancels
 * the collection before the view goes away.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Base of the web screens: the web view and placeholder, the state collection that onViewCreated
 * starts through show, the web view state kept across recreation, and the collection's end.
 */
public abstract class WebScreenFragment extends BaseFragment {
    public View placeholderView;
    public WebView webView;
    public FlowSubscription stateJob;

    public WebScreenFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeholderView = view.findViewById(R.id.web_placeholder);
        webView = view.findViewById(R.id.web_view);
    }

    /**
     * Runs PaymentFlowFunction's case on the state and on each later one.
     */
    public final void show(StateHolder state, int caseId, Bundle savedInstanceState) {
        // The case receives this fragment and savedInstanceState. The returned subscription is
        // kept so that onDestroyView can cancel it.
        stateJob = FlowCollectors.collect(UiUtils.asFlow(state), null, new PaymentFlowFunction(caseId, this, savedInstanceState), 3);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // webView is null when no view was created, and then nothing is saved.
        if (webView != null) {
            Bundle webViewState = new Bundle();
            webView.saveState(webViewState);
            outState.putBundle("webViewState", webViewState);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the super call, so no state update reaches views that are being
        // destroyed.
        if (stateJob != null) {
            stateJob.cancel();
        }
        super.onDestroyView();
    }
}
