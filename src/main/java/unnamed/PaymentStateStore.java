/*
 * Shared holder of one payment State, read and written by the pay sheet's handlers and callbacks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The state of the current payment: the purchase being paid (null when none) and its status
 * (PaymentInProgress, PaymentAwaiting, or null before any payment).
 */
public final class PaymentStateStore {
    public final State state = new State();

    /**
     * The payment state.
     */
    public static final class State {
        public final Status status = new Status();
        /**
         * volatile, so a purchase written on one thread is seen on others.
         */
        public volatile ActivePurchase activePurchase;
    }

    /**
     * The payment status, current.
     */
    public static final class Status {
        /**
         * Starts at null; set() replaces the status whole and at once.
         */
        public final AtomicReference current = new AtomicReference();
    }
}
