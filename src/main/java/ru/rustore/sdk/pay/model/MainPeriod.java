/*
 * A SubscriptionPeriod that adds a currency code and a long price, while PromoPeriod and
 * TrialPeriod keep their prices as int. No equals is defined, so instances compare by identity.
 */
package ru.rustore.sdk.pay.model;

/**
 * The paid main period of a subscription, with its price.
 */
public final class MainPeriod extends SubscriptionPeriod {
    public final String currency;
    public final long price;

    public MainPeriod(String duration, String currency, long price) {
        super(duration);
        this.currency = currency;
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public long getPrice() {
        return price;
    }
}
