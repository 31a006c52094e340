/*
 * Pairs the base analytics parameters with the tracker. Both are fixed at construction, and this
 * class sends nothing itself.
 */
package unnamed;

/**
 * Analytics of the pay sheet's purchases and purchase checks.
 */
public final class PaySheetAnalytics {
    public final AnalyticsBaseParams baseParams;
    public final AnalyticsTracker tracker;

    public PaySheetAnalytics(AnalyticsBaseParams baseParams, AnalyticsTracker tracker) {
        this.baseParams = baseParams;
        this.tracker = tracker;
    }
}
