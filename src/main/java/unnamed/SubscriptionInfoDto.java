/*
 * Holds the list as given, keeping the order of the periods as they were passed in.
 */
package unnamed;

import java.util.List;

/**
 * The periods of a subscription product as DTOs, in order.
 */
public final class SubscriptionInfoDto {
    public final List<SubscriptionPeriodDto> periods;

    public SubscriptionInfoDto(List<SubscriptionPeriodDto> periods) {
        this.periods = periods;
    }
}
