/*
 * Keeps the duration text as received; it is not parsed here.
 */
package unnamed;

/**
 * The HoldPeriod of a subscription as a DTO: its ISO 8601 duration.
 */
public final class HoldPeriodDto {
    public final String duration;

    public HoldPeriodDto(String duration) {
        this.duration = duration;
    }
}
