/*
 * Keeps the PriceFormatter passed to the constructor in a public final field for its callers.
 */
package unnamed;

/**
 * Formats the amounts of the pay sheet's title with its price formatter.
 */
public final class AmountTitleFormatter {
    public final PriceFormatter priceFormatter;

    public AmountTitleFormatter(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }
}
