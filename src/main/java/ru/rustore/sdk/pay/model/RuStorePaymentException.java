/*
 * Base of the payment failures. It only passes the message and cause to RuntimeException; each
 * subclass supplies its own fixed default message when the defaults bits ask for one.
 */
package ru.rustore.sdk.pay.model;

/**
 * A payment failure. The nested kinds take (message, cause, defaults, marker): each set bit of
 * defaults (1 message, 2 cause) replaces that argument with its default; the marker is unused.
 */
public abstract class RuStorePaymentException extends RuntimeException {

    public RuStorePaymentException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * A failure with no more specific kind.
     */
    public static final class RuStorePaymentCommonException extends RuStorePaymentException {
        public RuStorePaymentCommonException(String message, Throwable cause, int defaults, Object marker) {
            // For example, defaults 3 gives the message "Payment failed" and a null cause,
            // whatever was passed. Defaults 0 keeps both arguments, and defaults 2 keeps the
            // message but drops the cause.
            super((defaults & 1) != 0 ? "Payment failed" : message, (defaults & 2) != 0 ? null : cause);
        }
    }

    /**
     * The purchase that the pay sheet was opened for cannot be paid.
     */
    public static final class RuStorePayInvalidActivePurchase extends RuStorePaymentException {
        public RuStorePayInvalidActivePurchase(String message, Throwable cause, int defaults, Object marker) {
            // Same bit rule as the common kind, with its own default message.
            super((defaults & 1) != 0 ? "The active purchase is invalid" : message, (defaults & 2) != 0 ? null : cause);
        }
    }
}
