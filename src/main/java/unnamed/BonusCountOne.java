/*
 * A count whose unit is days, as the base describes.
 */
package unnamed;

/**
 * A number of days.
 */
public final class BonusCountOne extends BonusCount {
    public BonusCountOne(int count) {
        super(count);
    }
}
