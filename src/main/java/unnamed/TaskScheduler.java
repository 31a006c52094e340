/*
 * Subclasses implement execute(Runnable) for plain Runnables, alongside the Scheduler methods.
 */
package unnamed;

/**
 * Runs work on a thread of its own kind. schedule runs a block's create() after a delay in
 * milliseconds; cancel drops a block that has not run yet.
 */
public abstract class TaskScheduler implements Scheduler {
    public abstract void execute(Runnable work);
}
