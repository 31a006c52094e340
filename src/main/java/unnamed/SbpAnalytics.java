/*
 * Holds the base analytics parameters and the tracker for bank-choice events; both are fixed at
 * construction.
 */
package unnamed;

/**
 * Analytics of the SBP payment's bank choice.
 */
public final class SbpAnalytics {
    public final AnalyticsBaseParams baseParams;
    public final AnalyticsTracker tracker;

    public SbpAnalytics(AnalyticsBaseParams baseParams, AnalyticsTracker tracker) {
        this.baseParams = baseParams;
        this.tracker = tracker;
    }
}
