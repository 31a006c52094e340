/*
 * Logs an unexpected state as a warning.
 */
package unnamed;

import android.util.Log;

/**
 * Reports a state that no branch expects. It logs and returns; the caller decides what follows.
 */
public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    public static void report() {
        // A new exception is passed so that the log carries the stack trace of the caller.
        Log.w("IllegalStateReporter", "Unexpected state", new IllegalStateException());
    }
}
