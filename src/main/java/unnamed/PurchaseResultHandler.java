/*
 * Callback that ends a purchase confirmation chain. One class serves both outcomes, and the mode
 * fixed at construction picks between them.
 */
package unnamed;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Ends a confirmation (PaymentFlowFunction:13). Mode 1 takes the signed answer and yields Unit;
 * mode 0 takes a failure and yields a single failing with it as a RuStorePaymentException.
 */
public final class PurchaseResultHandler implements Callback {
    public final PurchaseRepository repository;
    public final int mode;

    public PurchaseResultHandler(PurchaseRepository repository, int mode) {
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object argument) {
        if (mode == 1) {
            return UnitValue.INSTANCE;
        }
        // Any mode other than 1 lands here and needs a Throwable argument. A
        // RuStorePaymentException passes through unchanged; any other error is wrapped and kept as
        // the cause. For example, an IOException with message "timeout" becomes "Purchase
        // confirmation failed: timeout".
        Throwable error = (Throwable) argument;
        Throwable failure = error instanceof RuStorePaymentException ? error
                : new RuStorePaymentException.RuStorePaymentCommonException("Purchase confirmation failed: " + error.getMessage(), error, 0, null);
        // The failure is picked once, so every subscriber of the returned single gets the same
        // exception instance through onError.
        return new SourceSingle(new Callback() {
            @Override
            public Object invoke(Object emitter) {
                ((ResultEmitter) emitter).onError(failure);
                return UnitValue.INSTANCE;
            }
        }, 0);
    }
}
