/*
 * Shows the payment page by handing the view model's state to the WebScreenFragment base once the
 * view exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

/**
 * The payment page: loads the "paymentUrl" argument in a web view, or shows the placeholder.
 */
public final class PaymentWebFragment extends WebScreenFragment {
    /**
     * Built on the first getValue() through a ViewModelProvider scoped to this fragment, so the
     * view model outlives configuration changes.
     */
    public final LazyHolder viewModel = new LazyHolder(() -> new ViewModelProvider(this).get(PaymentPageViewModel.class));

    public PaymentWebFragment() {
        super(R.layout.fragment_payment_web);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show(((PaymentPageViewModel) viewModel.getValue()).state, 7, savedInstanceState);
    }
}
