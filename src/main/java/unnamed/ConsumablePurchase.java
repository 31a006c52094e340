/*
 * A stateless singleton: the private constructor keeps INSTANCE the only value, so comparison by
 * identity works.
 */
package unnamed;

/**
 * A purchase of a consumable product.
 */
public final class ConsumablePurchase extends PurchaseKind {
    public static final ConsumablePurchase INSTANCE = new ConsumablePurchase();

    private ConsumablePurchase() {
    }
}
