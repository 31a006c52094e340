/*
 * Immutable price breakdown. The constructor stores the four amounts as given and never checks
 * that finalPrice agrees with fullPrice, discount or bonus.
 */
package unnamed;

/**
 * The prices of a tariff in whole units: full price, discount, bonus and the final price.
 */
public final class TariffInfo {
    public final long fullPrice;
    public final long discount;
    public final long bonus;
    public final long finalPrice;

    public TariffInfo(long fullPrice, long discount, long bonus, long finalPrice) {
        this.fullPrice = fullPrice;
        this.discount = discount;
        this.bonus = bonus;
        this.finalPrice = finalPrice;
    }
}
