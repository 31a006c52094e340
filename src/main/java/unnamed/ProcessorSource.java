package unnamed;

/**
 * The source that Processor is built with.
 */
public final class ProcessorSource {
}
