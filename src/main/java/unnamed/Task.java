/*
 * Defers a TaskSource onto a scheduler. subscribe records the observer in dispatcher, then
 * schedules a PurchaseActionTask of kind 5 with no delay; the task holds this object and the
 * source.
 */
package unnamed;

/**
 * A task whose source runs on a scheduler: subscribe keeps the observer as its dispatcher and
 * schedules the subscription to the source.
 */
public final class Task implements TaskSource {
    public final TaskSource source;
    public final Scheduler scheduler;
    public TaskObserver dispatcher;

    public Task(TaskSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(TaskObserver observer) {
        // dispatcher is set before the work is scheduled, so it is in place by the time that work
        // can run; a second subscribe overwrites it.
        this.dispatcher = observer;
        scheduler.schedule(0L, new PurchaseActionTask(5, this, source));
    }
}
