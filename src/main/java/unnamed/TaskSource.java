/*
 * Implementations finish by calling the observer's onComplete or onError.
 */
package unnamed;

/**
 * Work that reports completion or an error to a TaskObserver.
 */
public interface TaskSource {
    void subscribe(TaskObserver observer);
}
