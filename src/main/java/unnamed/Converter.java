package unnamed;

/**
 * The converter that ConverterService is built with.
 */
public final class Converter {
}
