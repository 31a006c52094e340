/*
 * Holds the configuration source and the logger holder as two final references; nothing here reads
 * either one.
 */
package unnamed;

/**
 * Resolves over the configuration source and the logger holder.
 */
public final class Resolver {
    public final ConfigSource configSource;
    public final LoggerHolder loggerHolder;

    public Resolver(ConfigSource configSource, LoggerHolder loggerHolder) {
        this.configSource = configSource;
        this.loggerHolder = loggerHolder;
    }
}
