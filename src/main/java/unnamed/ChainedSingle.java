/*
 * A single that runs function on the source's value, as either a map or a flat map. subscribe
 * hands the source an inner observer; its onSuccess forwards the function's result or subscribes
 * the returned single to the same downstream observer, and source errors pass straight through.
 * Nothing runs until subscribe is called, so every subscription starts the source again.
 */
package unnamed;

/**
 * Passes the source's value through a function. With kind 0 the function returns a single that
 * is subscribed in turn (a flat map); otherwise its result is the value (a map). A throwing
 * function and a source error both end in the observer's onError.
 */
public class ChainedSingle extends ReactiveSingle {
    public final ReactiveSingle source;
    public final Callback function;
    public final int kind;

    /**
     * Defaults to kind 1, a plain map.
     */
    public ChainedSingle(ReactiveSingle source, Callback function) {
        this(source, function, 1);
    }

    public ChainedSingle(ReactiveSingle source, Callback function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(final CallbackObserver observer) {
        // Both callbacks are null because the anonymous class overrides both delivery methods and
        // never calls super.
        source.subscribe(new CallbackObserver(null, null) {
            @Override
            public void onSuccess(Object value) {
                Object result;
                // Only the function call is guarded; a failure while subscribing the inner single
                // is not turned into onError here.
                try {
                    result = function.invoke(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (kind == 0) {
                    ((ReactiveSingle) result).subscribe(observer);
                } else {
                    observer.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
