/*
 * The entry activity that wires the pay sheet together. onCreate sets up the process-wide
 * container once, takes its presenter and subscribes to the presenter's screen holder, so every
 * screen the presenter sets becomes a fragment swap on the main thread. A fresh start shows
 * checkout and loads the purchase named in the intent. A recreated activity relies on the restored
 * fragment and the presenter's retained state. onResume asks the presenter to check a pending
 * payment each time the activity comes to the front.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import ru.rustore.sdk.pay.model.ConsoleApplicationId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The pay sheet host and the program's start. It builds the one container (extras "baseUrl" and
 * "consoleApplicationId" go into its settings), shows the checkout screen and loads the purchase
 * given in the "purchaseId" extra; on resuming, a payment under way is checked. It is its own
 * router: navigate shows a screen's fragment.
 */
public final class PaySheetController extends FragmentActivity {
    public final PaySheetController router = this;
    public PaySheetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container is static, so only the first launch in a process builds it; the extras of
        // later launches do not change its settings.
        if (DependencyContainer.instance == null) {
            HashMap settings = new HashMap();
            String baseUrl = getIntent().getStringExtra("baseUrl");
            if (baseUrl != null) {
                settings.put("baseUrl", baseUrl);
            }
            String applicationId = getIntent().getStringExtra("consoleApplicationId");
            // A missing consoleApplicationId falls back to "0"; a missing baseUrl is simply left
            // out of the settings.
            DependencyContainer.instance = new DependencyContainer(getApplicationContext(),
                    new ConsoleApplicationId(applicationId != null ? applicationId : "0"), new SettingsMap(settings));
        }
        presenter = (PaySheetPresenter) DependencyContainer.instance.paySheetPresenter.getValue();
        // A screen set by the pay sheet logic is shown on the main thread.
        presenter.screen.observers.add(new Callback() {
            @Override
            public Object invoke(Object screen) {
                // The screen holder can be set from any thread, so the swap is moved onto the UI
                // thread before fragments change.
                runOnUiThread(() -> new PaymentFlowFunction(17, PaySheetController.this, screen).invoke(Boolean.TRUE));
                return UnitValue.INSTANCE;
            }
        });
        // This happens only on a fresh start: after recreation the fragment manager restores the
        // shown fragment and the presenter keeps its loaded state.
        if (savedInstanceState == null) {
            navigate(new PaySheetScreen(PaySheetScreen.CHECKOUT, null));
            String purchaseId = getIntent().getStringExtra("purchaseId");
            if (purchaseId != null) {
                presenter.load(new PurchaseId(purchaseId));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a bank's app: a payment that awaits its result is checked.
        presenter.checkPayment();
    }

    public void navigate(PaySheetScreen screen) {
        Fragment fragment;
        switch (screen.kind) {
            case PaySheetScreen.PAYMENT_PAGE:
                fragment = new PaymentWebFragment();
                break;
            case PaySheetScreen.SESSION:
                fragment = new SessionWebFragment();
                break;
            case PaySheetScreen.ORDER:
                fragment = new OrderDisplayFragment();
                break;
            case PaySheetScreen.MOBILE:
                fragment = new MobilePaymentFragment();
                break;
            // Any other kind, CHECKOUT included, shows the checkout fragment.
            default:
                fragment = new CheckoutFragment();
        }
        Bundle arguments = new Bundle();
        // Every fragment gets this key, possibly with a null value; OrderDisplayFragment reads it
        // back.
        arguments.putString("paymentUrl", screen.paymentUrl);
        fragment.setArguments(arguments);
        // commitNow applies the swap synchronously, so the new fragment is in place when navigate
        // returns; it replaces whatever the content root holds.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }
}
