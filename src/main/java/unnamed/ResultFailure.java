/*
 * Marks a result as failed; Results.exceptionOrNull tells it apart from a plain value by its type.
 */
package unnamed;

/**
 * A failed result: holds the error in place of the value.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
