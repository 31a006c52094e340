/*
 * The immutable content state of the order screen. OrderDisplayViewModel builds it once the deal
 * is ready, and copies it with a null URL when the page fails.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Url;

/**
 * The order to show: its product, the extra block (null hides it) and the page URL (null shows the
 * fallback view).
 */
public final class OrderDisplayContent extends OrderDisplayState {
    public final OrderInfo order;
    public final ExtraInfo extra;
    public final Url webUrl;

    public OrderDisplayContent(OrderInfo order, ExtraInfo extra, Url webUrl) {
        this.order = order;
        this.extra = extra;
        this.webUrl = webUrl;
    }
}
