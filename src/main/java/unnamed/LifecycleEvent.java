/*
 * The four events the process lifecycle tracker sends to its registry.
 */
package unnamed;

/**
 * The process-wide lifecycle events.
 */
public enum LifecycleEvent {
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP
}
