/*
 * Both choices travel together in final fields. The constructor accepts any values, including a
 * negative bonus amount.
 */
package unnamed;

/**
 * The discounts that the user chose: a coupon (null for none) and an amount of bonuses (0 for none).
 */
public final class DiscountSelection {
    public final String couponId;
    public final long bonusAmount;

    public DiscountSelection(String couponId, long bonusAmount) {
        this.couponId = couponId;
        this.bonusAmount = bonusAmount;
    }
}
