/*
 * Wraps a Throwable so a failure can travel where a result value is expected.
 */
package unnamed;

/**
 * A caught failure kept in place of a result.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
