/*
 * Builds the single lazily: source runs again for every subscriber, so each subscriber gets its
 * own newly made single. mode is stored but never read here.
 */
package unnamed;

/**
 * On subscribe, invokes its source for a new single and subscribes to that one.
 */
public final class DeferredSingle extends ReactiveSingle {
    public final Invokable source;
    public final int mode;

    public DeferredSingle(Invokable source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public void subscribe(CallbackObserver observer) {
        ReactiveSingle single;
        try {
            single = (ReactiveSingle) source.invoke();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        single.subscribe(observer);
    }
}
