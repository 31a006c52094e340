/*
 * Keeps its ProcessorSource, set once at construction and never replaced.
 */
package unnamed;

/**
 * The processor over its source.
 */
public final class Processor {
    public final ProcessorSource processorSource;

    public Processor(ProcessorSource processorSource) {
        this.processorSource = processorSource;
    }
}
