/*
 * Holds five collaborators, each fixed at construction in a public final field. It has no
 * behaviour of its own, so all work happens in the code that reads these fields.
 */
package unnamed;

/**
 * Coordinates over the checker, flag store, clock source, processor and logger holder.
 */
public final class Coordinator {
    public final Checker checker;
    public final FlagStore flagStore;
    public final ClockSource clockSource;
    public final Processor processor;
    public final LoggerHolder loggerHolder;

    public Coordinator(Checker checker, FlagStore flagStore, ClockSource clockSource, Processor processor, LoggerHolder loggerHolder) {
        this.checker = checker;
        this.flagStore = flagStore;
        this.clockSource = clockSource;
        this.processor = processor;
        this.loggerHolder = loggerHolder;
    }
}
