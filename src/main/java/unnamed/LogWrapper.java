/*
 * Holds the logger holder it is given, unchanged.
 */
package unnamed;

/**
 * Wraps the logger holder.
 */
public final class LogWrapper {
    public final LoggerHolder loggerHolder;

    public LogWrapper(LoggerHolder loggerHolder) {
        this.loggerHolder = loggerHolder;
    }
}
