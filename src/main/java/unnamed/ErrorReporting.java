/*
 * A static helper; a null sink throws NullPointerException before anything is logged.
 */
package unnamed;

/**
 * Hands an error to a sink, so it is logged.
 */
public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void report(ErrorSink sink, Throwable error) {
        sink.onError(error);
    }
}
