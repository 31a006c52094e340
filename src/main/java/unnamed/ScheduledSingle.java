/*
 * Wraps another single and hands part of its work to a scheduler. Depending on kind, the scheduler
 * takes either the subscription itself or the delivery of the result, and so decides which thread
 * that part runs on.
 */
package unnamed;

/**
 * Moves a single onto a scheduler. Kind 0 delivers the outcome on the scheduler; kind 1
 * subscribes to the source on it, so the source's work runs there.
 */
public final class ScheduledSingle extends ReactiveSingle {
    public final ReactiveSingle source;
    public final TaskScheduler scheduler;
    public final int kind;

    public ScheduledSingle(ReactiveSingle source, TaskScheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void subscribe(final CallbackObserver observer) {
        // Every kind other than 0 takes this branch, not only 1. The observer is passed through
        // unchanged, so results arrive on whatever thread the source uses.
        if (kind != 0) {
            scheduler.execute(() -> source.subscribe(observer));
            return;
        }
        // The source is subscribed on the caller's thread. Only onSuccess and onError are
        // reposted, each as its own task on the scheduler.
        source.subscribe(new CallbackObserver(null, null) {
            @Override
            public void onSuccess(Object value) {
                scheduler.execute(() -> observer.onSuccess(value));
            }

            @Override
            public void onError(Throwable error) {
                scheduler.execute(() -> observer.onError(error));
            }
        });
    }
}
