/*
 * Delivers at most one terminal signal. onComplete and onError both compareAndSet disposed from
 * false to true, so only the first call passes through. dispose sets the flag without calling
 * either callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives a task's completion or error, once; nothing reaches it after dispose.
 */
public final class TaskObserver {
    public final Callback onComplete;
    public final Callback onError;
    public final AtomicBoolean disposed = new AtomicBoolean(false);

    public TaskObserver(Callback onComplete, Callback onError) {
        this.onComplete = onComplete;
        this.onError = onError;
    }

    public void onComplete() {
        if (disposed.compareAndSet(false, true)) {
            // Completion carries UnitValue.INSTANCE because there is no result value.
            onComplete.invoke(UnitValue.INSTANCE);
        }
    }

    public void onError(Throwable error) {
        if (disposed.compareAndSet(false, true)) {
            onError.invoke(error);
        }
    }

    public void dispose() {
        disposed.set(true);
    }

    /**
     * Subscribes this observer to the source unless it is disposed.
     */
    public void dispatch(TaskSource source) {
        // The flag is checked once before subscribing. If dispose happens after the check, the
        // source still runs, but the flag drops its signals.
        if (!disposed.get()) {
            source.subscribe(this);
        }
    }
}
