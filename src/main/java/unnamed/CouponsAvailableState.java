package unnamed;

/**
 * Coupons can be chosen and none is applied yet.
 */
public final class CouponsAvailableState extends CouponsState {
}
