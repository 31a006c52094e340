/*
 * Continuation frame for ErrorHandling.handle: on resume it stores the result, sets the label's
 * top bit and calls handle again with itself.
 */
package unnamed;

public final class ErrorContinuation extends ContinuationImpl {
    public Throwable error;
    public int label;
    public Object result;

    public ErrorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ErrorHandling.handle(null, null, null, this);
    }
}
