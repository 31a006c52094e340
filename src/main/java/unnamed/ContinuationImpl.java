/*
 * Bridges each resumption into the subclass's invokeSuspend and forwards whatever that call
 * finishes with to the completion continuation.
 */
package unnamed;

/**
 * A function's suspended state: resumeWith re-enters the function through invokeSuspend; unless
 * it suspends again, its outcome (its value, or a ResultFailure when it throws) goes on to
 * completion.
 */
public abstract class ContinuationImpl implements Continuation {
    /**
     * Returned by a suspend function that will resume its continuation later.
     */
    public static final Object SUSPENDED = new Object();

    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // Compared by identity, so only this exact object means the function will resume
            // itself later and completion must not be called now.
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable error) {
            // Anything thrown by invokeSuspend is turned into a value, so resumeWith does not
            // throw it; only exceptions from completion's own resumeWith can escape.
            outcome = new ResultFailure(error);
        }
        completion.resumeWith(outcome);
    }
}
