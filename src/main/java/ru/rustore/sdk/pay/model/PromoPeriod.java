/*
 * A SubscriptionPeriod with a currency code and an int price. Because MainPeriod holds its price
 * as a long, a value taken from it fits here only within the int range.
 */
package ru.rustore.sdk.pay.model;

/**
 * A promotional period of a subscription, with its price.
 */
public final class PromoPeriod extends SubscriptionPeriod {
    public final String currency;
    public final int price;

    public PromoPeriod(String duration, String currency, int price) {
        super(duration);
        this.currency = currency;
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPrice() {
        return price;
    }
}
