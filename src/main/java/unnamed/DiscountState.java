/*
 * An immutable wrapper around one DiscountInfo, stored as given in a final field.
 */
package unnamed;

/**
 * The loaded purchase state that the discount check reads; discount is null when none is offered.
 */
public final class DiscountState {
    public final DiscountInfo discount;

    public DiscountState(DiscountInfo discount) {
        this.discount = discount;
    }
}
