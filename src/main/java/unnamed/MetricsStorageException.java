/*
 * Wraps the storage failure as the cause, so the original database error stays in the stack trace.
 */
package unnamed;

/**
 * Storing a metrics event in the database failed.
 */
public final class MetricsStorageException extends RuntimeException {
    public MetricsStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
