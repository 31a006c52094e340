/*
 * Base for order products: subclasses supply the kind, while icon and title are set once through
 * the protected constructor.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * The product of an order: icon and title; its kind is the subclass.
 */
public abstract class ProductInfo {
    public final Url icon;
    public final Title title;

    protected ProductInfo(Url icon, Title title) {
        this.icon = icon;
        this.title = title;
    }

    /**
     * final getters, so subclasses can't change what they return.
     */
    public final Url getIcon() {
        return icon;
    }

    public final Title getTitle() {
        return title;
    }
}
