/*
 * Routes one answer to a ResultEmitter according to its fixed kind, and always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Forwards a service answer to an emitter: kinds 0 and 2 emit the value, kinds 1 and 3 report
 * the Throwable.
 */
public final class EmitterCallback extends LambdaBase implements Callback {
    public final ResultEmitter emitter;
    public final int kind;

    public EmitterCallback(ResultEmitter emitter, int kind) {
        super(1);
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
            case 3:
                emitter.onError((Throwable) value);
                break;
            // Every kind other than 1 and 3 emits, not only 0 and 2. For 1 and 3 the value must be
            // a Throwable, or the cast throws.
            default:
                emitter.emit(value);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
