/*
 * Pairs the base analytics parameters with the tracker that the phone payment page's events use.
 */
package unnamed;

/**
 * Analytics of the phone number payment page's events.
 */
public final class PhoneAnalytics {
    public final AnalyticsBaseParams baseParams;
    public final AnalyticsTracker tracker;

    public PhoneAnalytics(AnalyticsBaseParams baseParams, AnalyticsTracker tracker) {
        this.baseParams = baseParams;
        this.tracker = tracker;
    }
}
