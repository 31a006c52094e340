/*
 * Static helper only.
 */
package unnamed;

import android.util.Log;

/**
 * Reports a value that none of a switch's branches matched. It logs and returns; the caller
 * returns null after it.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        // The new exception is never thrown; it only gives the log a stack trace showing where no
        // branch matched.
        Log.w("WhenErrors", "No branch matched", new IllegalStateException());
    }
}
