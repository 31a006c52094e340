package unnamed;

/**
 * What the mobile payment page shows.
 */
public abstract class MobilePaymentState {
}
