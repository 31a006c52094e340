/*
 * Holds only its DiscountSource, fixed at construction, as the place where discounts are looked
 * up.
 */
package unnamed;

/**
 * Checks a DiscountSelection against the discounts in its source (PurchaseActionTask type 10).
 */
public final class DiscountValidator {
    public final DiscountSource source;

    public DiscountValidator(DiscountSource source) {
        this.source = source;
    }
}
