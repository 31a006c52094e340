/*
 * Delivers at most one outcome of a single: the done flag, flipped atomically, lets only the first
 * onSuccess or onError reach its callback, and dispose flips it early so nothing is delivered
 * afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives a single's outcome: the first success or error goes to its callback, later ones and
 * any after dispose are dropped.
 */
public class CallbackObserver {
    public final Callback onSuccess;
    public final Callback onError;
    public final AtomicBoolean done = new AtomicBoolean(false);

    public CallbackObserver(Callback onSuccess, Callback onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public void onSuccess(Object value) {
        // compareAndSet makes the delivery exactly-once even when success and error race on
        // different threads.
        if (done.compareAndSet(false, true)) {
            onSuccess.invoke(value);
        }
    }

    public void onError(Throwable error) {
        if (done.compareAndSet(false, true)) {
            onError.invoke(error);
        }
    }

    public void dispose() {
        done.set(true);
    }

    /**
     * Also reports true once an outcome has been delivered, since both share the flag.
     */
    public boolean isDisposed() {
        return done.get();
    }
}
