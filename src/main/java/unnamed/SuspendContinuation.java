/*
 * Continuation frame for a SuspendFunction: on resume it records the result, sets the label's top
 * bit and calls fn.invoke(null, this) to run the function again.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendFunction fn;
    public int label;
    public Object result;

    public SuspendContinuation(SuspendFunction fn, ContinuationImpl completion) {
        super(completion);
        this.fn = fn;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.fn.invoke(null, this);
    }
}
