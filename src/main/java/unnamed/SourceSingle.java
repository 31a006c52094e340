/*
 * Turns plain code into a single that runs that code again on every subscribe.
 */
package unnamed;

/**
 * A single made from its source on subscribe. Mode 1: the source is an Invokable whose result is
 * the value. Mode 0: the source is a Callback given a ResultEmitter to emit through.
 */
public class SourceSingle extends ReactiveSingle {
    public final Object source;
    public final int mode;

    public SourceSingle(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public void subscribe(CallbackObserver observer) {
        if (mode == 0) {
            ResultEmitter emitter = new ResultEmitter(observer);
            // An exception thrown by the callback goes to the emitter as an error.
            try {
                ((Callback) source).invoke(emitter);
            } catch (Throwable error) {
                emitter.onError(error);
            }
            return;
        }
        Object value;
        try {
            // Any mode other than 0 treats the source as an Invokable.
            value = ((Invokable) source).invoke();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        // onSuccess is called outside the try, so an exception thrown by the observer is not
        // turned into an onError call.
        observer.onSuccess(value);
    }
}
