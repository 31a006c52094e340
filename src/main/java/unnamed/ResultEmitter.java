/*
 * One-shot bridge to an observer: the first terminal call delivers and then disposes, and every
 * later emit or onError is dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands one value or one error to an observer. The first of emit, onError and dispose disposes
 * the emitter, which runs the stored dispose action once.
 */
public final class ResultEmitter {
    public final CallbackObserver observer;
    public final AtomicBoolean isDisposed = new AtomicBoolean(false);
    public final AtomicReference disposeAction = new AtomicReference(null);

    public ResultEmitter(CallbackObserver observer) {
        this.observer = observer;
    }

    public void emit(Object value) {
        // The observer is called before dispose, so the dispose action runs only after the value
        // has been handed over.
        if (!isDisposed.get()) {
            observer.onSuccess(value);
            dispose();
        }
    }

    public void onError(Throwable error) {
        if (!isDisposed.get()) {
            observer.onError(error);
            dispose();
        }
    }

    public void dispose() {
        // compareAndSet lets only the first caller through, and getAndSet clears the action, so
        // the action runs at most once even under concurrent calls.
        if (isDisposed.compareAndSet(false, true)) {
            Object action = disposeAction.getAndSet(null);
            if (action != null) {
                ((Invokable) action).invoke();
            }
        }
    }
}
