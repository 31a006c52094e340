/*
 * Constants are declared from smallest to largest, so ordinal order ranks units by size. timeUnit
 * maps each constant to the matching TimeUnit for conversions.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Duration units, smallest first, each with its java.util.concurrent unit.
 */
public enum TimeUnitKind {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnitKind(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
