/*
 * Same shape as PromoPeriod: a duration, a currency code and an int price. There is no equals, so
 * two periods with the same values are different keys in a map.
 */
package ru.rustore.sdk.pay.model;

/**
 * A free or reduced trial period of a subscription, with its price.
 */
public final class TrialPeriod extends SubscriptionPeriod {
    public final String currency;
    public final int price;

    public TrialPeriod(String duration, String currency, int price) {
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
