/*
 * Unchecked, with a fixed message; it does not say which step failed or carry a cause.
 */
package unnamed;

/**
 * The app-store app's service could not be resolved, bound or called.
 */
public final class StoreServiceUnavailableException extends RuntimeException {
    public StoreServiceUnavailableException() {
        super("The store service is unavailable");
    }
}
