/*
 * Creates the lifecycle tracker together with the application, and in onCreate registers
 * process-wide activity callbacks built around it.
 */
package unnamed;

import android.app.Application;

/**
 * The program's application: at start, before any activity exists, it registers the process
 * lifecycle callbacks, and it keeps their tracker.
 */
public final class PaySheetApplication extends Application {
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ProcessLifecycleCallbacks(lifecycleTracker));
    }
}
