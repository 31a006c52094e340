/*
 * One callback class for several task ends, chosen by kind.
 */
package unnamed;

import android.util.Log;

/**
 * Ends a background task of the metrics recorder: the odd kinds (1, 3) receive the task's error
 * and log it, as nobody else handles it; the even kinds (0, 2) receive its completion.
 */
public final class MetricsUnhandledErrorHandler extends LambdaBase implements Callback {
    public final MetricsEventRecorder recorder;
    public final int kind;

    public MetricsUnhandledErrorHandler(MetricsEventRecorder recorder, int kind) {
        super(1);
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // For a negative odd kind, kind % 2 is -1, so nothing is logged. The value is cast to
        // Throwable only when logging.
        if (kind % 2 == 1) {
            Log.e("Metrics", "Unhandled metrics error", (Throwable) value);
        }
        // Completion needs no work beyond returning Unit.
        return UnitValue.INSTANCE;
    }
}
