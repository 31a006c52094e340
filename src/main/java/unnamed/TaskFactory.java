/*
 * Static helper only. A non-null scheduler overrides the default: create(d, s, null) gives a Task
 * that runs s on d.
 */
package unnamed;

/**
 * Builds tasks that run their source on a scheduler.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    /**
     * A task running source on scheduler, or on defaultScheduler when scheduler is null.
     */
    public static Task create(Scheduler defaultScheduler, TaskSource source, Scheduler scheduler) {
        return new Task(source, scheduler != null ? scheduler : defaultScheduler);
    }
}
