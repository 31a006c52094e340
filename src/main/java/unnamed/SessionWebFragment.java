/*
 * Shows the session web page and wires it to a SessionViewModel, which is built lazily on first
 * use.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.Url;

/**
 * The session page: the page at the "paymentUrl" argument signs the user in and hands its session
 * over through the "Android" interface.
 */
public final class SessionWebFragment extends WebScreenFragment {
    public final LazyHolder viewModel = new LazyHolder(() -> new ViewModelProvider(this).get(SessionViewModel.class));

    public SessionWebFragment() {
        super(R.layout.fragment_session_web);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SessionViewModel model = (SessionViewModel) viewModel.getValue();
        // State is filled from the arguments only when it is missing, so a view recreated with the
        // same view model keeps its URL. requireArguments throws if the fragment has no arguments.
        if (model.state.getValue() == null) {
            model.state.setValue(new SessionViewState(new Url(requireArguments().getString("paymentUrl"))));
        }
        show(model.state, 5, savedInstanceState);
    }
}
