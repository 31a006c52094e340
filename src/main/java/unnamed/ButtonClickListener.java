/*
 * Turns a click on the checkout screen into a view-model action picked by the fixed kind. The view
 * model is fetched from the fragment's lazy holder on every click, so the fragment must have
 * resolved it by then.
 */
package unnamed;

import android.view.View;

/**
 * The checkout screen's click listeners: 0-2 the pay button and the alternative and extra pay
 * frames pay, 3 the bonus block, 6 the payment methods and 7 the link reload the pay sheet, 4 the
 * card badge opens the terms and 5 the price block the offer.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final CheckoutFragment fragment;
    public final int kind;

    public ButtonClickListener(CheckoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Reading it at click time, not at construction, means listeners can be built before the
        // view model exists.
        CheckoutViewModel viewModel = (CheckoutViewModel) fragment.viewModelLazy.getValue();
        switch (kind) {
            case 0:
            case 1:
            case 2:
                viewModel.pay();
                break;
            case 4:
                viewModel.openTermsAndConditions();
                break;
            case 5:
                viewModel.openOffer();
                break;
            // Kinds 3, 6, 7 and any unlisted kind all end up here and reload the pay sheet.
            default:
                viewModel.refresh();
        }
    }
}
