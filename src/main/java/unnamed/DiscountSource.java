/*
 * Wraps a DiscountCache reference, fixed at construction, that the check reads from.
 */
package unnamed;

/**
 * Where the discount check finds the purchase state: its cache.
 */
public final class DiscountSource {
    public final DiscountCache cache;

    public DiscountSource(DiscountCache cache) {
        this.cache = cache;
    }
}
