/*
 * Keeps the list it is given rather than a copy, so later changes to that list show through
 * getPeriods.
 */
package ru.rustore.sdk.pay.model;

import java.util.List;

/**
 * The periods of a subscription product, in order.
 */
public final class SubscriptionInfo {
    public final List<SubscriptionPeriod> periods;

    public SubscriptionInfo(List<SubscriptionPeriod> periods) {
        this.periods = periods;
    }

    public List<SubscriptionPeriod> getPeriods() {
        return periods;
    }
}
