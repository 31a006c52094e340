/*
 * Immutable holder for the main subscription period. The price is a whole long and the duration
 * stays as unparsed text.
 */
package unnamed;

/**
 * The MainPeriod of a subscription as a DTO: ISO 8601 duration, currency code and price.
 */
public final class MainPeriodDto {
    public final String duration;
    public final String currency;
    public final long price;

    public MainPeriodDto(String duration, String currency, long price) {
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }
}
