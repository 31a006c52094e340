/*
 * Callers compare the returned object with ContinuationImpl.SUSPENDED to know whether the value
 * comes later through the continuation.
 */
package unnamed;

/**
 * A suspend function: returns its value, or ContinuationImpl.SUSPENDED and later resumes the
 * continuation. Called again with its own continuation, it goes on from where it stopped.
 */
public interface SuspendFunction {
    Object invoke(Object argument, Continuation continuation);
}
