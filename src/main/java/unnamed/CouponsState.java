package unnamed;

/**
 * Whether coupons can be chosen for a purchase.
 */
public abstract class CouponsState {
}
