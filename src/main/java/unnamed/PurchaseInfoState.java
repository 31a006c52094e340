package unnamed;

/**
 * The state of the purchase info that the pay button needs before the payment is confirmed.
 */
public abstract class PurchaseInfoState {
}
