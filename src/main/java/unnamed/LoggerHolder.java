/*
 * Holds the error logger it was built with, unchanged.
 */
package unnamed;

/**
 * Holds the ErrorLogger that it was built with.
 */
public final class LoggerHolder {
    public final ErrorLogger errorLogger;

    public LoggerHolder(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }
}
