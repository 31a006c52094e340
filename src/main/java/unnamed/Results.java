/*
 * Static helpers over results; the private constructor prevents instances.
 */
package unnamed;

/**
 * Reads results that are either a value or a ResultFailure.
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        // Anything that is not a ResultFailure, including null, gives null.
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
