/*
 * Pairs the base analytics parameters with the tracker for the load; both are fixed at
 * construction.
 */
package unnamed;

/**
 * Analytics of the pay sheet load.
 */
public final class PaySheetLoadAnalytics {
    public final AnalyticsBaseParams baseParams;
    public final AnalyticsTracker tracker;

    public PaySheetLoadAnalytics(AnalyticsBaseParams baseParams, AnalyticsTracker tracker) {
        this.baseParams = baseParams;
        this.tracker = tracker;
    }
}
