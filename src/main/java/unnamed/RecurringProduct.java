/*
 * Subclass for subscription products that adds nothing to ProductInfo; it passes the icon and
 * title straight up.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * A product paid again each period (a subscription).
 */
public final class RecurringProduct extends ProductInfo {
    public RecurringProduct(Url icon, Title title) {
        super(icon, title);
    }
}
