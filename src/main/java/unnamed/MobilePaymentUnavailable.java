/*
 * Singleton state: the page failed and the placeholder is shown.
 */
package unnamed;

/**
 * The mobile payment page cannot be shown: the placeholder takes its place.
 */
public final class MobilePaymentUnavailable extends MobilePaymentState {
    public static final MobilePaymentUnavailable INSTANCE = new MobilePaymentUnavailable();
}
