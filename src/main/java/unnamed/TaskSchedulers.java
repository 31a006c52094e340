/*
 * Static access only.
 */
package unnamed;

/**
 * The schedulers of the tasks: io for blocking work, and the default one used by current().
 */
public final class TaskSchedulers {
    public static final DefaultScheduler DEFAULT = new DefaultScheduler();
    /**
     * DEFAULT is wrapped in a LazyValue. current() reads it through getValue and casts the result,
     * so DEFAULT must be a Scheduler.
     */
    public static final LazyValue lazyDefault = new LazyValue(() -> DEFAULT);

    private TaskSchedulers() {
    }

    public static TaskScheduler io() {
        // Every call returns the same shared Schedulers.io object, not a new scheduler.
        return Schedulers.io;
    }

    public static Scheduler current() {
        return (Scheduler) lazyDefault.getValue();
    }
}
