/*
 * Immutable transfer object. The fields are stored unchecked, so an ill-formed duration or
 * currency code is passed on exactly as received.
 */
package unnamed;

/**
 * The TrialPeriod of a subscription as a DTO: ISO 8601 duration, currency code and price.
 */
public final class TrialPeriodDto {
    public final String duration;
    public final String currency;
    public final int price;

    public TrialPeriodDto(String duration, String currency, int price) {
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }
}
