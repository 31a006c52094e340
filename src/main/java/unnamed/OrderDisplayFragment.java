/*
 * Binds the order screen's views and hands the payment URL from its arguments to a fragment-scoped
 * OrderDisplayViewModel, whose state the base web screen then shows.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.Url;

/**
 * The order screen: the product with its kind, the extra block, and the order's page in a web view
 * (or the fallback view when the order has no page).
 */
public final class OrderDisplayFragment extends WebScreenFragment {
    /**
     * Created on the first getValue; ViewModelProvider(this) scopes it to this fragment, so it
     * outlives view recreation and rotation.
     */
    public final LazyHolder viewModel = new LazyHolder(() -> new ViewModelProvider(this).get(OrderDisplayViewModel.class));
    public ImageView productIcon;
    public TextView productTitle;
    public TextView productSubtitle;
    public View extraContainer;
    public ImageView extraIcon;
    public TextView extraText;
    public View fallbackView;
    public String loadedUrl;

    public OrderDisplayFragment() {
        super(R.layout.fragment_order_display);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        productIcon = view.findViewById(R.id.order_product_icon);
        productTitle = view.findViewById(R.id.order_product_title);
        productSubtitle = view.findViewById(R.id.order_product_subtitle);
        extraContainer = view.findViewById(R.id.order_extra_container);
        extraIcon = view.findViewById(R.id.order_extra_icon);
        extraText = view.findViewById(R.id.order_extra_text);
        fallbackView = view.findViewById(R.id.order_fallback);
        OrderDisplayViewModel model = (OrderDisplayViewModel) viewModel.getValue();
        // PaySheetController.navigate always sets this key; a null value becomes a null Url, which
        // the content shows as the fallback view.
        String url = requireArguments().getString("paymentUrl");
        // Runs after the views are found, because open can set content at once when the deal is
        // already ready.
        model.open(url != null ? new Url(url) : null);
        show(model.state, 10, savedInstanceState);
    }
}
