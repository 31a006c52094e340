/*
 * Singleton state: the page is shown.
 */
package unnamed;

/**
 * The mobile payment page is shown.
 */
public final class MobilePaymentContent extends MobilePaymentState {
    public static final MobilePaymentContent INSTANCE = new MobilePaymentContent();
}
