/*
 * Implements one suspendable step by hand: handle keeps its progress in an ErrorContinuation so it
 * can be entered again after the cleanup suspends. It never returns anything but SUSPENDED; every
 * other path ends in a throw.
 */
package unnamed;

/**
 * Ends work that failed: runs the cleanup (which may suspend) and then rethrows the failure.
 */
public final class ErrorHandling {
    private ErrorHandling() {
    }

    /**
     * A state machine kept in an ErrorContinuation: label 0 keeps the error and calls cleanup with
     * the resource; label 1 is where it goes on once cleanup is done. A failed cleanup is thrown
     * in place of the error.
     */
    public static Object handle(Throwable error, SuspendFunction cleanup, Object resource, Continuation completion) {
        ErrorContinuation continuation;
        // A set high bit marks a resumption of this same frame, so the bit is cleared and the
        // saved label and error are reused; any other completion gets a fresh frame.
        if (completion instanceof ErrorContinuation && (((ErrorContinuation) completion).label & 0x80000000) != 0) {
            continuation = (ErrorContinuation) completion;
            continuation.label -= 0x80000000;
        } else {
            continuation = new ErrorContinuation(completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                continuation.error = error;
                continuation.label = 1;
                result = cleanup.invoke(resource, continuation);
                if (result == ContinuationImpl.SUSPENDED) {
                    // The cleanup suspended, so the caller suspends too, and handle is entered
                    // again at label 1 later.
                    return result;
                }
                break;
            case 1:
                if (result instanceof ResultFailure) {
                    throw ErrorHandling.<RuntimeException>rethrow(((ResultFailure) result).exception);
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // On resumption the error argument is not read; the error saved at label 0 is thrown
        // instead. rethrow always throws, so the outer throw only satisfies Java's reachability
        // rules.
        throw ErrorHandling.<RuntimeException>rethrow(continuation.error);
    }

    /**
     * Throws any throwable, checked ones too, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
