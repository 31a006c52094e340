/*
 * Static factory. Each call returns a new, empty SurfaceControl.Transaction that the caller
 * applies or closes.
 */
package unnamed;

import android.view.SurfaceControl;

/**
 * Makes the surface transactions that the overlay controller queues.
 */
public final class TransactionFactory {
    private TransactionFactory() {
    }

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
