/*
 * Holds the base parameters and tracker that payment-method selection events are built from.
 */
package unnamed;

/**
 * Analytics of the payment-method selection.
 */
public final class MethodSelectAnalytics {
    public final AnalyticsBaseParams baseParams;
    public final AnalyticsTracker tracker;

    public MethodSelectAnalytics(AnalyticsBaseParams baseParams, AnalyticsTracker tracker) {
        this.baseParams = baseParams;
        this.tracker = tracker;
    }
}
