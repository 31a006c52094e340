/*
 * Turns per-activity start and resume callbacks from the report fragment's listener into single
 * process-wide events. startedCount and resumedCount count the activities that are started and
 * resumed now. stopSent and stopDispatchEnabled keep ON_START/ON_STOP and ON_RESUME/ON_PAUSE
 * alternating. delayedRunnable sends the pause and stop once the counts have dropped to zero. It
 * shares the counters and flags with the listener and dispatchResumed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The process lifecycle: counts started and resumed activities and sends ON_START, ON_RESUME,
 * ON_PAUSE and ON_STOP to its registry once for the whole process.
 */
public final class LifecycleTracker {
    public final LifecycleEventRegistry registry = new LifecycleEventRegistry();
    /**
     * Main-looper handler whose queue holds the pending delayedRunnable, which dispatchResumed
     * removes.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int startedCount;
    public int resumedCount;
    // Both start true: the first start and resume of the process are sent.
    public boolean stopSent = true;
    // True once ON_PAUSE has been sent; only then may ON_STOP follow.
    public boolean stopDispatchEnabled = true;

    /**
     * Runs 700 ms after the last pause: sends ON_PAUSE if nothing resumed meanwhile, then ON_STOP
     * if nothing is started.
     */
    public final Runnable delayedRunnable = () -> {
        if (resumedCount == 0) {
            stopDispatchEnabled = true;
            registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (startedCount == 0 && stopDispatchEnabled) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            stopSent = true;
        }
    };

    public final ProcessReportFragment.Listener listener = new ProcessReportFragment.Listener() {
        @Override
        public void onStart() {
            startedCount++;
            // Only the move from zero to one started activity after a stop sends ON_START. A
            // second activity starting makes the count 2 and sends nothing.
            if (startedCount == 1 && stopSent) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_START);
                stopSent = false;
            }
        }

        @Override
        public void onResume() {
            dispatchResumed();
        }
    };

    /**
     * The first resume sends ON_RESUME if ON_PAUSE was sent; otherwise it cancels the pending
     * follow-up.
     */
    public void dispatchResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (stopDispatchEnabled) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                stopDispatchEnabled = false;
            } else {
                // A resume arrived before the pause was sent, so the pending check is removed, and
                // neither ON_PAUSE nor ON_STOP goes out for this short gap.
                handler.removeCallbacks(delayedRunnable);
            }
        }
    }
}
