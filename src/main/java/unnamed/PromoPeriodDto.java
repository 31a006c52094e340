/*
 * Immutable promo period; duration stays an unparsed string and price a plain int.
 */
package unnamed;

/**
 * The PromoPeriod of a subscription as a DTO: ISO 8601 duration, currency code and price.
 */
public final class PromoPeriodDto {
    public final String duration;
    public final String currency;
    public final int price;

    public PromoPeriodDto(String duration, String currency, int price) {
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }
}
