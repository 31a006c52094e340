/*
 * Factory helpers for singles.
 */
package unnamed;

/**
 * Single operators.
 */
public final class SingleOps {
    private SingleOps() {
    }

    /**
     * Subscribes to the single on the scheduler, so its work runs there.
     */
    public static ScheduledSingle scheduled(TaskScheduler scheduler, ReactiveSingle single, TaskScheduler unused) {
        // Kind 1 makes the source's subscription itself run on the given scheduler, not just the
        // delivery of the result.
        return new ScheduledSingle(single, scheduler, 1);
    }
}
