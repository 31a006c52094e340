/*
 * Stores four constructor arguments unchanged in final fields, so code that receives it gets all
 * of them through one object.
 */
package unnamed;

/**
 * Aggregates over the checker, the clock source, the processor and the logger holder.
 */
public final class Aggregator {
    public final Checker checker;
    public final ClockSource clockSource;
    public final Processor processor;
    public final LoggerHolder loggerHolder;

    public Aggregator(Checker checker, ClockSource clockSource, Processor processor, LoggerHolder loggerHolder) {
        this.checker = checker;
        this.clockSource = clockSource;
        this.processor = processor;
        this.loggerHolder = loggerHolder;
    }
}
