/*
 * Immutable record of a failed job: the Throwable that ended it and a handled flag, both fixed at
 * construction.
 */
package unnamed;

/**
 * The final state of a job that failed, with the failure and whether it was handled.
 */
public final class ExceptionalCompletion {
    public final Throwable cause;
    public final boolean handled;

    public ExceptionalCompletion(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
