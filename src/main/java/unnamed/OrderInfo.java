/*
 * Wraps the product the order screen shows, fixed at construction.
 */
package unnamed;

/**
 * The order shown on the order screen.
 */
public final class OrderInfo {
    public final ProductInfo product;

    public OrderInfo(ProductInfo product) {
        this.product = product;
    }
}
