/*
 * Keeps the duration text as received; it is not parsed here.
 */
package unnamed;

/**
 * The GracePeriod of a subscription as a DTO: its ISO 8601 duration.
 */
public final class GracePeriodDto {
    public final String duration;

    public GracePeriodDto(String duration) {
        this.duration = duration;
    }
}
