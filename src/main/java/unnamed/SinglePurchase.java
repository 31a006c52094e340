/*
 * A singleton: the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/**
 * A purchase of a product bought once.
 */
public final class SinglePurchase extends PurchaseKind {
    public static final SinglePurchase INSTANCE = new SinglePurchase();

    private SinglePurchase() {
    }
}
