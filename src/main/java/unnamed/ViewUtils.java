/*
 * Static helpers only.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * View helpers of the checkout screen.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void announce(View view, String text) {
        // Sends an accessibility announcement so that screen readers speak the text.
        view.announceForAccessibility(text);
    }

    /**
     * The pay button text for an offer's last period: a free period starts the trial, a paid one
     * subscribes for its price.
     */
    public static String describeOffer(OfferItem item, Resources resources) {
        if (item instanceof FirstOfferItem) {
            return resources.getString(R.string.checkout_offer_pay_free);
        }
        // Precondition: item is one of the three offer item classes. Anything that is neither
        // First nor Second is read as a ThirdOfferItem.
        String price = item instanceof SecondOfferItem ? ((SecondOfferItem) item).value : ((ThirdOfferItem) item).value;
        // For example, a SecondOfferItem with value 149 fills the price argument, which the tests
        // see as Subscribe for 149.
        return resources.getString(R.string.checkout_offer_pay_price, price);
    }
}
