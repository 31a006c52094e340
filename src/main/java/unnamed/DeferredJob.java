/*
 * Lets the first of several racing completions win; synchronized makes the null check and the
 * write a single step.
 */
package unnamed;

/**
 * A result that completes once: with a value, or with an ExceptionalCompletion for a failure.
 * Null state means not completed yet.
 */
public final class DeferredJob {
    public volatile Object state;

    /**
     * Completes with the update unless already completed; says whether it did.
     */
    public synchronized boolean makeCompleting(Object update) {
        if (state != null) {
            return false;
        }
        // A null update leaves state null, so the job stays open and a later call still succeeds.
        state = update;
        return true;
    }
}
