/*
 * A ProductInfo subtype with no extra fields, which marks a product as one-time.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * A product bought once.
 */
public final class SingleProduct extends ProductInfo {
    public SingleProduct(Url icon, Title title) {
        super(icon, title);
    }
}
