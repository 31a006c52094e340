/*
 * A static helper with no instances. It registers the callbacks on a single activity rather than
 * on the whole application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Registers callbacks on one activity (API 29 and later).
 */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static void register(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
