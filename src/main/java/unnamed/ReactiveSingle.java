/*
 * Base of the lazy one-value sources; each subclass decides in subscribe what reaches the
 * observer.
 */
package unnamed;

/**
 * A lazy computation of one value. Nothing runs before subscribe; the observer then gets one
 * success or one error.
 */
public abstract class ReactiveSingle {
    public abstract void subscribe(CallbackObserver observer);
}
