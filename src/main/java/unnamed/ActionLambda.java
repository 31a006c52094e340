/*
 * Keeps a kind code and a target and chooses what to do by that code each time invoke runs.
 */
package unnamed;

/**
 * An action over a target. Case 23: the metrics recorder's first-use action, which opens the
 * event database off the main thread. Any other case only carries its target (read by
 * ProviderTask:0) and returns it.
 */
public final class ActionLambda extends LambdaBase implements Invokable {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Asking the LazyValue for the DAO's database forces it to be created. The value
            // itself is discarded, which is why this case returns UnitValue.
            case 23:
                ((LazyValue) ((MetricsEventRecorder) target).components.eventDao.holder.database).getValue();
                return UnitValue.INSTANCE;
            default:
                return target;
        }
    }
}
