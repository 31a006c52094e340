/*
 * A count whose unit is years, as the base describes.
 */
package unnamed;

/**
 * A number of years.
 */
public final class BonusCountMany extends BonusCount {
    public BonusCountMany(int count) {
        super(count);
    }
}
