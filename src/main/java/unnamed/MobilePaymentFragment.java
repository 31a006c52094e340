/*
 * Fragment for phone number payment. It creates its view model lazily and passes the view model's
 * state to the inherited show, which renders the page or the placeholder.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

/**
 * The phone number payment page: loads the "paymentUrl" argument in a web view, or shows the
 * placeholder.
 */
public final class MobilePaymentFragment extends WebScreenFragment {
    /**
     * ViewModelProvider scopes the model to this fragment, so it survives configuration changes.
     * The first getValue must happen while the fragment is attached.
     */
    public final LazyHolder viewModel = new LazyHolder(() -> new ViewModelProvider(this).get(MobilePaymentViewModel.class));

    public MobilePaymentFragment() {
        super(R.layout.fragment_mobile_payment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls super first so the base view setup exists before the state is shown.
        show(((MobilePaymentViewModel) viewModel.getValue()).state, 16, savedInstanceState);
    }
}
