/*
 * An immutable pair of the coupon and bonus states, each stored as given; changing either means
 * building a new DiscountInfo.
 */
package unnamed;

/**
 * The discounts that a purchase offers: the state of its coupons and of its bonuses.
 */
public final class DiscountInfo {
    public final CouponsState couponsState;
    public final BonusesState bonusesState;

    public DiscountInfo(CouponsState couponsState, BonusesState bonusesState) {
        this.couponsState = couponsState;
        this.bonusesState = bonusesState;
    }
}
