/*
 * A DTO that holds one subscription period in the slot for its kind.
 */
package unnamed;

/**
 * One subscription period as a DTO: exactly one of the five slots is set. The last argument marks
 * the slots left at their default (bit 1 trial, 2 promo, 4 main, 8 grace, 16 hold), which is null.
 */
public final class SubscriptionPeriodDto {
    public final TrialPeriodDto trial;
    public final PromoPeriodDto promo;
    public final MainPeriodDto main;
    public final GracePeriodDto grace;
    public final HoldPeriodDto hold;

    public SubscriptionPeriodDto(TrialPeriodDto trial, PromoPeriodDto promo, MainPeriodDto main, GracePeriodDto grace,
            HoldPeriodDto hold, int defaults) {
        // Each set bit forces its slot to null, whatever was passed in. For example, defaults 29
        // (1, 4, 8 and 16 together) leaves only promo as passed, so one value marks several slots
        // at once.
        this.trial = (defaults & 1) != 0 ? null : trial;
        this.promo = (defaults & 2) != 0 ? null : promo;
        this.main = (defaults & 4) != 0 ? null : main;
        this.grace = (defaults & 8) != 0 ? null : grace;
        this.hold = (defaults & 16) != 0 ? null : hold;
    }
}
