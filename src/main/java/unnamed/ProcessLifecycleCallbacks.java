/*
 * Counts activities down for a LifecycleTracker that it shares with ProcessStartStopCallbacks,
 * which counts them back up. When the resumed count reaches zero, a delayed runnable is posted.
 * When the started count reaches zero and stop dispatch is enabled, ON_STOP is sent and stopSent
 * is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends ActivityCallbacks {
    final LifecycleTracker tracker;

    public ProcessLifecycleCallbacks(LifecycleTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only below API level 29 (Q): the report fragment found by its tag receives the tracker's
        // listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
            Fragment reportFragment = fragmentManager.findFragmentByTag(tag);
            ((ProcessReportFragment) reportFragment).lifecycleListener = this.tracker.listener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleTracker tracker = this.tracker;
        // With two resumed activities, the first pause leaves 1 and posts nothing; the second
        // leaves 0 and posts the tracker's delayed runnable after 700 ms.
        int count = tracker.resumedCount - 1;
        tracker.resumedCount = count;
        if (count == 0) {
            Handler handler = tracker.handler;
            handler.postDelayed(this.tracker.delayedRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Registers on each activity before it is created, so its post-start and post-resume
        // callbacks reach the same tracker.
        ActivityTracker.register(activity, new ProcessStartStopCallbacks(this.tracker));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LifecycleTracker tracker = this.tracker;
        int count = tracker.startedCount - 1;
        tracker.startedCount = count;
        // ON_STOP goes out only on the drop to zero and only when stopDispatchEnabled is true;
        // stopSent later lets the start callback send ON_START.
        if (count == 0 && tracker.stopDispatchEnabled) {
            tracker.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            tracker.stopSent = true;
        }
    }
}
