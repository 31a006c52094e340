/*
 * A SubscriptionPeriod that carries only its duration text and no price.
 */
package ru.rustore.sdk.pay.model;

/**
 * The period after a failed renewal in which the subscription still works.
 */
public final class GracePeriod extends SubscriptionPeriod {
    public GracePeriod(String duration) {
        super(duration);
    }
}
