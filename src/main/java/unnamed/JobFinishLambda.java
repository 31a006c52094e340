/*
 * Callback that tells the metrics job service its job is done, using the JobParameters it was
 * built with. Kind 0 takes a Throwable as its message and any other kind takes a UnitValue; after
 * the cast both branches do the same work and return UnitValue.INSTANCE. The getClass call on the
 * message throws NullPointerException for a null message, and a message of the wrong type throws
 * ClassCastException before jobFinished can run.
 */
package unnamed;

import android.app.job.JobParameters;

import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;

public final class JobFinishLambda extends LambdaBase implements Callback {
    public final int kind;
    public final SendMetricsEventJobService service;
    public final JobParameters params;

    public JobFinishLambda(SendMetricsEventJobService service, JobParameters params, int kind) {
        super(1);
        this.kind = kind;
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object invoke(Object message) {
        switch (this.kind) {
            case 0: {
                ((Throwable) message).getClass();
                // Finishes only while service.stopped is false. The false argument asks for no
                // reschedule.
                if (!this.service.stopped) {
                    this.service.jobFinished(this.params, false);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ((UnitValue) message).getClass();
                if (!this.service.stopped) {
                    this.service.jobFinished(this.params, false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
