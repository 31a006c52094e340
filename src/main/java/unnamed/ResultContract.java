/*
 * Base of activity-result parsers: subclasses implement parseResult, and a static helper encodes
 * durations.
 */
package unnamed;

import android.content.Intent;

/**
 * Turns an activity's result (its data and result code) into the value a caller receives.
 */
public abstract class ResultContract {
    public abstract Object parseResult(Intent data, int resultCode);

    /**
     * Encodes a duration given in milliseconds: the value shifted left by one, the low bit 1
     * marking milliseconds.
     */
    public static long durationFromMillis(long millis) {
        // Example: 1500 ms gives 3000 + 1 = 3001. Inputs above Long.MAX_VALUE / 2 overflow the
        // shift.
        return (millis << 1) + 1;
    }
}
