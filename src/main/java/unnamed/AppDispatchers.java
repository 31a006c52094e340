/*
 * A static helper; io returns the shared Schedulers.io scheduler on every call.
 */
package unnamed;

/**
 * The dispatchers that flows run on.
 */
public final class AppDispatchers {
    private AppDispatchers() {
    }

    public static TaskScheduler io() {
        return Schedulers.io;
    }
}
