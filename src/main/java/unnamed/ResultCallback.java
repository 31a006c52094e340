/*
 * Has a single method, so it can be written as a lambda.
 */
package unnamed;

/**
 * Receives the parsed result of a launched activity.
 */
public interface ResultCallback {
    void onResult(Object result);
}
