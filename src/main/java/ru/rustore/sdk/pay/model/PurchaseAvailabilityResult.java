/*
 * Callers either test for Available or read the cause from Unavailable. Available has a single
 * shared instance, so checking identity against INSTANCE is enough.
 */
package ru.rustore.sdk.pay.model;

/**
 * Whether purchases can be made: Available, or Unavailable with the cause.
 */
public abstract class PurchaseAvailabilityResult {

    /**
     * Purchases can be made.
     */
    public static final class Available extends PurchaseAvailabilityResult {
        /**
         * The only instance, because the constructor is private.
         */
        public static final Available INSTANCE = new Available();

        private Available() {
        }
    }

    /**
     * Purchases cannot be made, for the cause given.
     */
    public static final class Unavailable extends PurchaseAvailabilityResult {
        public final Throwable cause;

        public Unavailable(Throwable cause) {
            this.cause = cause;
        }

        public Throwable getCause() {
            return cause;
        }
    }
}
