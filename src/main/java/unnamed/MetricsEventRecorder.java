/*
 * Records analytics events by handing each one to a background task on the I/O scheduler that
 * stores it through the DAO. jobScheduled marks whether the metrics job was scheduled.
 */
package unnamed;

import android.content.Context;

/**
 * Stores analytics events for the daily metrics job and schedules that job once
 * (PurchaseActionTask:11).
 */
public final class MetricsEventRecorder {
    public final ContextHolder contextHolder;
    public final Components components;
    public volatile boolean jobScheduled;

    public MetricsEventRecorder(Context context) {
        // Only the application context is kept, so no activity stays referenced.
        this.contextHolder = new ContextHolder(context.getApplicationContext());
        this.components = new Components(new MetricsEventDao(context.getApplicationContext()));
    }

    /**
     * Stores the event off the main thread; a failure is logged.
     */
    public void record(MetricsEvent event) {
        TaskScheduler io = TaskSchedulers.io();
        // Handlers of kinds 0 and 1 take the task's completion and error; only the error is
        // logged.
        TaskFactory.create(io, new TaskAction(new PurchaseActionTask(11, this, event), 1), io)
                .subscribe(new TaskObserver(new MetricsUnhandledErrorHandler(this, 0), new MetricsUnhandledErrorHandler(this, 1)));
    }

    /**
     * The application context the job is scheduled with.
     */
    public static final class ContextHolder {
        public final Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }
    }

    /**
     * The recorder's storage parts.
     */
    public static final class Components {
        public final MetricsEventDao eventDao;

        public Components(MetricsEventDao eventDao) {
            this.eventDao = eventDao;
        }
    }
}
