/*
 * A SubscriptionPeriod with a duration only; unlike the main, promo and trial periods, it has no
 * price.
 */
package ru.rustore.sdk.pay.model;

/**
 * The period after the grace period in which the subscription is held until paid.
 */
public final class HoldPeriod extends SubscriptionPeriod {
    public HoldPeriod(String duration) {
        super(duration);
    }
}
