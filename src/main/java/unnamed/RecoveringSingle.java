/*
 * Error-recovery wrapper: successes of the source pass straight through, and only an error goes to
 * the handler, whose outcome replaces it.
 */
package unnamed;

/**
 * Hands a source error to the handler. With kind 1 the handler returns a single to continue
 * with; otherwise its result is the value.
 */
public final class RecoveringSingle extends ReactiveSingle {
    public final ReactiveSingle source;
    public final Callback handler;
    public final int kind;

    public RecoveringSingle(ReactiveSingle source, Callback handler, int kind) {
        this.source = source;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void subscribe(final CallbackObserver observer) {
        source.subscribe(new CallbackObserver(null, null) {
            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                Object result;
                try {
                    // If the handler throws, the observer gets that new throwable and the original
                    // error is dropped.
                    result = handler.invoke(error);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                // With kind 1 the observer moves onto the returned single, so that single's
                // success or error is final, and a result that is not a single throws
                // ClassCastException. Any other kind delivers the result as a success, even when
                // it is null.
                if (kind == 1) {
                    ((ReactiveSingle) result).subscribe(observer);
                } else {
                    observer.onSuccess(result);
                }
            }
        });
    }
}
