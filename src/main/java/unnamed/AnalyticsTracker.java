/*
 * Each track call looks up the recorder through getValue on the LazyValue and wraps the name and
 * map in a new MetricsEvent.
 */
package unnamed;

import java.util.Map;

/**
 * Hands each analytics event, its name and parameters, to the metrics recorder.
 */
public final class AnalyticsTracker {
    public final LazyValue recorder;

    public AnalyticsTracker(LazyValue recorder) {
        this.recorder = recorder;
    }

    public void track(String name, Map<String, String> params) {
        ((MetricsEventRecorder) recorder.getValue()).record(new MetricsEvent(name, params));
    }
}
