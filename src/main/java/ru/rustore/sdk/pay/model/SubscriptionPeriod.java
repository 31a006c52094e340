/*
 * Base of the grace, hold, main, promo and trial periods. It holds just the duration; each
 * subclass adds any price itself.
 */
package ru.rustore.sdk.pay.model;

/**
 * One period of a subscription; duration is an ISO 8601 period such as "P1M".
 */
public abstract class SubscriptionPeriod {
    public final String duration;

    public SubscriptionPeriod(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }
}
