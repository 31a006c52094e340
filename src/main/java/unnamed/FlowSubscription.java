/*
 * Bridges a StateHolder to a collector: start registers it and replays the current value, invoke
 * posts each value to the main thread, and cancel stops delivery.
 */
package unnamed;

/**
 * One collector of a state holder: it gets the current value and each later one on the main
 * thread, until cancel.
 */
public final class FlowSubscription implements Callback {
    public final StateHolder source;
    public final Callback collector;
    public volatile boolean cancelled;

    public FlowSubscription(StateHolder source, Callback collector) {
        this.source = source;
        this.collector = collector;
    }

    /**
     * A holder still without a value (null) has no current value to hand on.
     */
    public void start() {
        // Registering before the value is read means a value set in between is not missed.
        source.observers.add(this);
        Object current = source.getValue();
        if (current != null) {
            invoke(current);
        }
    }

    @Override
    public Object invoke(Object value) {
        Schedulers.main().execute(() -> {
            // Checked when the posted task runs, so a value queued before cancel is dropped.
            if (!cancelled) {
                collector.invoke(value);
            }
        });
        return UnitValue.INSTANCE;
    }

    public void cancel() {
        cancelled = true;
        source.observers.remove(this);
    }
}
