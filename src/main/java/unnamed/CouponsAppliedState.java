package unnamed;

/**
 * Coupons are applied to the purchase; the choice can still be changed.
 */
public final class CouponsAppliedState extends CouponsState {
}
