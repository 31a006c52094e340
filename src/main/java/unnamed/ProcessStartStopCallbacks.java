/*
 * Counts activities back up for the tracker shared with ProcessLifecycleCallbacks: after a resume
 * it calls dispatchResumed, and after a start it increments startedCount.
 */
package unnamed;

import android.app.Activity;

public final class ProcessStartStopCallbacks extends ActivityCallbacks {
    final LifecycleTracker tracker;

    public ProcessStartStopCallbacks(LifecycleTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.tracker.dispatchResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        LifecycleTracker tracker = this.tracker;
        int count = tracker.startedCount + 1;
        tracker.startedCount = count;
        // Only the step from 0 to 1 after an earlier ON_STOP sends ON_START, and clearing stopSent
        // keeps later starts from repeating it.
        if (count == 1 && tracker.stopSent) {
            tracker.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            tracker.stopSent = false;
        }
    }
}
