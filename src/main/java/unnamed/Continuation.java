/*
 * A single method carries success and failure alike, and receivers tell them apart by checking for
 * ResultFailure.
 */
package unnamed;

/**
 * Where a suspended function goes on: resumed with a value, or with a ResultFailure.
 */
public interface Continuation {
    void resumeWith(Object result);
}
