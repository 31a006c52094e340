/*
 * Keeps the ErrorSink it is given, fixed at construction in a final field.
 */
package unnamed;

/**
 * Logs errors through its sink.
 */
public final class ErrorLogger {
    public final ErrorSink sink;

    public ErrorLogger(ErrorSink sink) {
        this.sink = sink;
    }
}
