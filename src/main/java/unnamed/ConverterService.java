/*
 * Keeps the Converter it is built with in a final field.
 */
package unnamed;

/**
 * Service over the converter.
 */
public final class ConverterService {
    public final Converter converter;

    public ConverterService(Converter converter) {
        this.converter = converter;
    }
}
